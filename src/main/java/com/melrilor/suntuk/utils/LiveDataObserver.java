/*
 * Forwards each observed change to one of two LiveDataExtKt combine functions. It passes the
 * MediatorLiveData, the two-argument handler, both source LiveData objects and the new value. One
 * class serves both sources, and the mode fixed at construction picks the function.
 */
package com.melrilor.suntuk.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function2;

public final class LiveDataObserver implements Observer {
    // Selects which of the two combine callbacks handles a change
    public final int mode;
    public final MediatorLiveData source;
    public final Function2 handler;
    public final LiveData firstLiveData;
    public final LiveData secondLiveData;

    public LiveDataObserver(MediatorLiveData source, Function2 handler, LiveData firstLiveData, LiveData secondLiveData, int mode) {
        this.mode = mode;
        this.source = source;
        this.handler = handler;
        this.firstLiveData = firstLiveData;
        this.secondLiveData = secondLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // Mode 0 calls combineSourceTwo, and every other value, not just 1, falls through to
        // combineSourceOne.
        switch (mode) {
            case 0:
                LiveDataExtKt.combineSourceTwo(source, handler, firstLiveData, secondLiveData, obj);
                return;
            default:
                LiveDataExtKt.combineSourceOne(source, handler, firstLiveData, secondLiveData, obj);
                return;
        }
    }
}
