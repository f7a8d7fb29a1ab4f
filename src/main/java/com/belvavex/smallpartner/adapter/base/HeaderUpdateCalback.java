package com.belvavex.smallpartner.adapter.base;

import android.support.v7.util.ListUpdateCallback;

/**
 * Passes the changes of PageAndHeaderAdapter's paged list on to the adapter. The paged items come
 * after the headers, so each position is moved down by the header count: with 3 headers, paged
 * item 0 is adapter position 3.
 */
public class HeaderUpdateCalback implements ListUpdateCallback {
    private final PageAndHeaderAdapter<?> mAdapter;

    public HeaderUpdateCalback(PageAndHeaderAdapter<?> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        // The header count is read on each call, so it must already be current when the paged list
        // reports a change.
        mAdapter.notifyItemRangeInserted(position + mAdapter.getHeaderSize(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position + mAdapter.getHeaderSize(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        int headerSize = mAdapter.getHeaderSize();
        // Both ends are moved: with 2 headers, a move from 0 to 4 becomes 2 to 6.
        mAdapter.notifyItemMoved(fromPosition + headerSize, toPosition + headerSize);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed on unchanged, so partial rebinds still work.
        mAdapter.notifyItemRangeChanged(position + mAdapter.getHeaderSize(), count, payload);
    }
}
