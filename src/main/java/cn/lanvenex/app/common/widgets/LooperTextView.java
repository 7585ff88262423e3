/*
 * TextView that cycles through a list of strings on its own. setTipList shows the first tip at
 * once and schedules the next on the view's handler every three seconds. Leaving the window
 * cancels the schedule.
 */
package cn.lanvenex.app.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/** Shows its tips one after another, every few seconds, starting over after the last. */
public class LooperTextView extends TextView {

    /**
     * Delay between tips, in milliseconds.
     */
    private static final long TIME_LOOPER = 3000;

    private List<String> mTipList;

    /**
     * Counts shown tips, and the modulo turns it into a list position.
     */
    private int mIndex;

    private final Runnable mLooper = this::showNextTip;

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTipList(List<String> tipList) {
        mTipList = tipList;
        mIndex = 0;
        // Drops a pending step, so a new list never runs two loops at once.
        removeCallbacks(mLooper);
        showNextTip();
    }

    private void showNextTip() {
        // An empty list clears the text and schedules nothing until the next setTipList.
        if (mTipList.isEmpty()) {
            setText(null);
            return;
        }
        // With three tips, mIndex 0, 1, 2, 3 shows positions 0, 1, 2, 0, then it goes on wrapping.
        setText(mTipList.get(mIndex++ % mTipList.size()));
        postDelayed(mLooper, TIME_LOOPER);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it does not keep the detached view busy.
        removeCallbacks(mLooper);
        super.onDetachedFromWindow();
    }
}
