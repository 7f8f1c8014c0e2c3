/*
 * Abstract Dagger-injected IntentService base whose constructor forwards the worker name to
 * DaggerIntentService.
 */
package com.evlaza.common.base;

import dagger.android.DaggerIntentService;

public abstract class BaseIntentService extends DaggerIntentService {


    public BaseIntentService(String name) {
        super(name);
    }

}
