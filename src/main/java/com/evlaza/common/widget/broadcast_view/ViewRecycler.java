/*
 * Keeps a stack of detached views for each view type so a subclass's bindView can reuse them.
 * Stacks exist only for the types getViewTypes returns; recycle pushes, obtain pops the most
 * recently recycled view, and trimPool halves each stack.
 */
package com.evlaza.common.widget.broadcast_view;

import android.util.SparseArray;
import android.view.View;

import java.util.Stack;

public abstract class ViewRecycler<M extends BroadcastEntry> {

    private SparseArray<Stack<View>> pool = new SparseArray<>();

    public ViewRecycler() {
        // Called from the constructor, before a subclass's own fields are initialized, so
        // getViewTypes must not depend on them.
        int[] viewTypes = getViewTypes();

        for (int i = 0; i < viewTypes.length; i ++) {
            Stack<View> stack = new Stack<>();
            pool.put(viewTypes[i], stack);
        }
    }

    public abstract View bindView(M model, View view);

    public abstract int[] getViewTypes();

    public synchronized void recycle(int viewType, View view) {
        int index = pool.indexOfKey(viewType);
        // Views of an undeclared type are dropped rather than pooled.
        if (index >= 0) {
            pool.get(viewType).push(view);
        }
    }

    public void clear() {
        pool.clear();
        // The other methods dereference pool, so none may be called after clear.
        pool = null;
    }

    public synchronized void trimPool() {
        int[] viewTypes = getViewTypes();
        for (int i = 0; i < viewTypes.length; i++) {
            int viewType = viewTypes[i];
            Stack<View> viewStack = pool.get(viewType);
            int size = viewStack.size();
            // Keeps half, rounded up: 5 views keep 3, 4 keep 2, 1 keeps 1.
            int keep = (int)(size / 2.0 + 0.5);
            while (viewStack.size() > keep) {
                viewStack.pop();
            }

            pool.put(viewType, viewStack);
        }
    }

    public synchronized View obtain(int viewType) {
        if (pool.indexOfKey(viewType) >= 0 && pool.get(viewType).size() > 0) {
            return pool.get(viewType).pop();
        }
        return null;
    }

    public int pooledCount() {
        int amount = 0;
        int[] viewTypes = getViewTypes();

        for (int i = 0; i < viewTypes.length; i++) {
            int viewType = viewTypes[i];
            amount += pool.get(viewType).size();
        }

        return amount;
    }
}
