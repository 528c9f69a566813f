package com.telreza.restored.Adapters;

import common.image.loading.module.ImageLoaderModule;

/**
 * Empty subclass; all loader behaviour comes from ImageLoaderModule.
 */
public final class CustomAppGlideModule extends ImageLoaderModule {



}
