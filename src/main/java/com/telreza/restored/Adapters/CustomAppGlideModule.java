package com.telreza.restored.Adapters;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; all loader behaviour comes from AppGlideModule.
 */
public final class CustomAppGlideModule extends AppGlideModule {



}
