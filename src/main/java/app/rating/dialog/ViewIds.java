/*
 * Holds int view-id constants that MainActivity passes to Dialog.findViewById when it fills the
 * rating dialog. Each value is a fixed literal with no tie to the layout file. It must therefore
 * equal the id that the inflated layout gives that view. If it does not, findViewById returns null
 * and the next setText or setImageResource call throws a NullPointerException.
 */
package app.rating.dialog;

/**
 * Every member is a public static final int compile-time constant, so Java copies its value into
 * each class that reads it. After a value changes here, those classes must be rebuilt too, or they
 * keep the old number.
 */
public final class ViewIds {


        /**
         * The constants are listed in the ASCII order of their names, and the values rise in that
         * same order. Some numbers are skipped, for example from action_context_bar to
         * action_divider. An absent number is therefore not known to be free.
         */
        public static final int action0 = 2131230726;
        public static final int action_bar = 2131230727;
        public static final int action_bar_activity_content = 2131230728;
        public static final int action_bar_container = 2131230729;
        public static final int action_bar_root = 2131230730;
        public static final int action_bar_spinner = 2131230731;
        public static final int action_bar_subtitle = 2131230732;
        public static final int action_bar_title = 2131230733;
        public static final int action_container = 2131230734;
        public static final int action_context_bar = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_menu_divider = 2131230739;
        public static final int action_menu_presenter = 2131230740;
        public static final int action_mode_bar = 2131230741;
        public static final int action_mode_bar_stub = 2131230742;
        public static final int action_mode_close_button = 2131230743;
        public static final int action_text = 2131230745;
        public static final int actions = 2131230746;
        public static final int activity_chooser_view_content = 2131230747;
        public static final int add = 2131230749;
        public static final int alertTitle = 2131230750;
        public static final int async = 2131230753;
        public static final int blocking = 2131230759;
        public static final int buttonPanel = 2131230762;
        public static final int cancel_action = 2131230764;
        public static final int checkbox = 2131230770;
        public static final int chronometer = 2131230771;
        public static final int contentPanel = 2131230779;
        public static final int custom = 2131230781;
        public static final int customPanel = 2131230782;
        public static final int decor_content_parent = 2131230786;
        public static final int default_activity_button = 2131230787;
        public static final int edit_query = 2131230797;
        public static final int end_padder = 2131230799;
        public static final int expand_activities_button = 2131230803;
        public static final int expanded_menu = 2131230804;
        public static final int forever = 2131230815;
        /**
         * The lookup result is assigned to a GifImageView, so the view with this id must be of
         * that class. Any other view class fails with a ClassCastException when it is assigned.
         */
        public static final int gifImageView = 2131230817;
        public static final int home = 2131230823;
        public static final int icon = 2131230827;
        public static final int icon_group = 2131230828;
        public static final int image = 2131230830;
        public static final int info = 2131230834;
        public static final int italic = 2131230836;
        public static final int line1 = 2131230847;
        public static final int line3 = 2131230848;
        public static final int listMode = 2131230851;
        public static final int list_item = 2131230852;
        public static final int media_actions = 2131230855;
        /**
         * This id resolves the dialog's message TextView, which receives DialogOptions.message. It
         * must exist inside the dialog's own layout, because the lookup searches only the dialog's
         * views.
         */
        public static final int message = 2131230856;
        public static final int multiply = 2131230861;
        /**
         * The background of the view found by this id is cast to GradientDrawable whenever
         * negativeColor is set. That view must therefore have such a background, or a
         * ClassCastException is thrown.
         */
        public static final int negativeBtn = 2131230864;
        public static final int none = 2131230867;
        public static final int normal = 2131230868;
        public static final int notification_background = 2131230869;
        public static final int notification_main_column = 2131230870;
        public static final int notification_main_column_container = 2131230871;
        public static final int parentPanel = 2131230876;
        /**
         * The positive button gets the same GradientDrawable cast when positiveColor is set, and
         * it always gets a click listener. A lookup that returns null fails at setOnClickListener.
         */
        public static final int positiveBtn = 2131230881;
        public static final int progress_circular = 2131230883;
        public static final int progress_horizontal = 2131230884;
        public static final int radio = 2131230885;
        public static final int relativelayout1 = 2131230886;
        public static final int right_icon = 2131230888;
        public static final int right_side = 2131230889;
        public static final int screen = 2131230894;
        public static final int scrollIndicatorDown = 2131230896;
        public static final int scrollIndicatorUp = 2131230897;
        public static final int scrollView = 2131230898;
        public static final int search_badge = 2131230900;
        public static final int search_bar = 2131230901;
        public static final int search_button = 2131230902;
        public static final int search_close_btn = 2131230903;
        public static final int search_edit_frame = 2131230904;
        public static final int search_go_btn = 2131230905;
        public static final int search_mag_icon = 2131230906;
        public static final int search_plate = 2131230907;
        public static final int search_src_text = 2131230908;
        public static final int search_voice_btn = 2131230909;
        public static final int select_dialog_listview = 2131230910;
        public static final int shortcut = 2131230912;
        public static final int spacer = 2131230922;
        public static final int split_action_bar = 2131230923;
        public static final int src_atop = 2131230926;
        public static final int src_in = 2131230927;
        public static final int src_over = 2131230928;
        public static final int status_bar_latest_event_content = 2131230933;
        public static final int submenuarrow = 2131230935;
        public static final int submit_area = 2131230936;
        public static final int tabMode = 2131230937;
        public static final int text = 2131230941;
        public static final int text2 = 2131230942;
        public static final int textSpacerNoButtons = 2131230943;
        public static final int textSpacerNoTitle = 2131230944;
        public static final int time = 2131230956;
        /**
         * This id resolves the title TextView, which receives DialogOptions.title. It is looked up
         * in the dialog's layout, not in the activity's layout.
         */
        public static final int title = 2131230957;
        public static final int titleDividerNoCustom = 2131230958;
        public static final int title_template = 2131230959;
        public static final int topPanel = 2131230965;
        public static final int uniform = 2131230975;
        public static final int up = 2131230977;
        public static final int wrap_content = 2131230984;

}
