package com.evlaza.common.base;

/**
 * Placeholder type argument for screens without a view model; GenericTypeResolver resolves it to
 * no view model at all.
 */
public final class NoViewModel extends BaseViewModel {
}
