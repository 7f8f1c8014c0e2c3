package com.evlaza.common.utils.model;

import android.database.MatrixCursor;
import android.os.Bundle;

/**
 * A row-less cursor that carries SPContentProvider's answer in its extras.
 */
public class BundleCursor extends MatrixCursor {
    private final Bundle extras;

    public BundleCursor(Bundle extras) {
        super(new String[0], 0);
        this.extras = extras;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }
}
