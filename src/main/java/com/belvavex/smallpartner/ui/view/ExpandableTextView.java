package com.belvavex.smallpartner.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text folded to a few lines, with a "全文" / "收起" switch under it when it is longer. In a list
 * the folded state of each row is kept in the SparseBooleanArray the adapter hands in, by position,
 * since the views are recycled.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * Up to 4 lines are shown while folded. Texts with more lines get the switch.
     */
    private static final int MAX_COLLAPSED_LINES = 4;
    private final TextView mText;
    private final TextView mSwitch;
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mText = new TextView(context);
        mText.setTextColor(Color.parseColor("#333333"));
        addView(mText);
        mSwitch = new TextView(context);
        mSwitch.setTextColor(Color.parseColor("#1E88E5"));
        mSwitch.setOnClickListener(this);
        addView(mSwitch);
    }

    public void setText(String text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        // A position not seen before starts folded.
        mCollapsed = collapsedStatus.get(position, true);
        mText.setText(text);
        update();
        // Whether the text is longer than the folded lines is known once it is laid out.
        mText.post(new Runnable() {
            @Override
            public void run() {
                update();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // setText must come before a click, since the folded states live in the array it hands in.
        mCollapsed = !mCollapsed;
        // The state is stored by position, so a recycled view showing another row does not carry
        // this row's state.
        mCollapsedStatus.put(mPosition, mCollapsed);
        update();
    }

    private void update() {
        mText.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        boolean longer = mText.getLayout() != null && mText.getLineCount() > MAX_COLLAPSED_LINES;
        mSwitch.setText(mCollapsed ? "全文" : "收起");
        mSwitch.setVisibility(longer ? VISIBLE : GONE);
    }
}
