package common.image.loading.module;

/** Stand-in for the image loader's module base; the app calls none of its members. */
public abstract class ImageLoaderModule {
}
