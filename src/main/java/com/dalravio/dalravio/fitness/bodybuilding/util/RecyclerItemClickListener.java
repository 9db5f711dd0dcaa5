/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. It is added as an
 * item touch interceptor and feeds events into a GestureDetector. A completed tap makes the
 * detector return true, which triggers onItemClick with the child under the touch and its adapter
 * position. A long press is reported from the detector's own callback.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, RecyclerItemClickListener.OnItemClickListener listener) {
        this.listener = listener;
        // onSingleTapUp returns true so the detector reports a finished tap on the up event; long
        // presses come through onLongPress instead.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The child is looked up at the press location, because the detector's callback
                // does not supply a view.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (child != null && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());

        // Events reach the detector only when a child is under the touch and a listener is set, so
        // touches on empty space are not tracked. The position may be RecyclerView.NO_POSITION for
        // a child whose adapter position is not known.
        if (child != null && this.listener != null && this.gestureDetector.onTouchEvent(e)) {
            this.listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }

        // Returning false lets RecyclerView handle every event as usual, so scrolling still works
        // and onTouchEvent here is not called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv,
                             MotionEvent e) {
    }


    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
