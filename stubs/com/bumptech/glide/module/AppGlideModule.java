package com.bumptech.glide.module;

/**
 * Stand-in for the image loader Glide's AppGlideModule (served only as an AAR, which Maven puts on
 * no class path); the app calls none of its members.
 */
public abstract class AppGlideModule {
}
