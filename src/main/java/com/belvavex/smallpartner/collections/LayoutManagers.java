package com.belvavex.smallpartner.collections;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Factories of RecyclerView layout managers. A view model hands out a factory rather than a
 * manager, because a manager can belong to one RecyclerView only and the view is made later.
 */
public class LayoutManagers {
    private LayoutManagers() {
    }

    /**
     * A vertical LinearLayoutManager.
     */
    public static LayoutManagerFactory linear() {
        // Each call gives a new factory, and each create call a new manager.
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // This constructor gives a vertical, non-reversed layout.
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
