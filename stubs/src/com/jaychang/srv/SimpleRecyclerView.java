// Stand-in for com.jaychang's SimpleRecyclerView, which isn't served here: the support RecyclerView
// with the constructor that layout inflation needs.
package com.jaychang.srv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SimpleRecyclerView extends RecyclerView {
    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
