/*
 * Stand-in for the support library's LinearLayoutManager (recyclerview-v7 is not served by the
 * registries here); the RecyclerView stand-in always lays its rows out vertically.
 */
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays out nothing, unlike the library class, which places the rows.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
