package androidx.recyclerview.widget;

// Stand-in for androidx.recyclerview.widget.RecyclerView. It keeps one holder per adapter row
// (the lists here are short) inside a ScrollView, a HorizontalScrollView for a horizontal
// LinearLayoutManager, or rows of `span` cells for a GridLayoutManager. As in the library, rows
// are created and bound after setAdapter / setLayoutManager / notify*, at the next layout pass or
// main-looper turn, whichever comes first; ItemDecoration offsets become extra margins; scrolling
// and layouts that change the visible rows are reported to the OnScrollListeners.

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    static final int SCROLL_STATE_DRAGGING = 1;
    static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final State state = new State();
    final Handler handler = new Handler(Looper.getMainLooper());

    // The scrolling container and the LinearLayout of rows inside it; null until built.
    FrameLayout scroller;
    LinearLayout rows;
    boolean vertical = true;
    boolean scheduled;
    boolean dataChanged;
    boolean layoutChanged;
    int pendingPosition = NO_POSITION;
    int scrollState = SCROLL_STATE_IDLE;
    // The rows on screen when onScrolled was last called; an empty list reports nothing.
    String reportedRange = rangeKey(0, NO_POSITION, NO_POSITION);

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        for (ViewHolder holder : holders) {
            detach(holder);
        }
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        dataChanged = true;
        schedule();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager == layout) {
            return;
        }
        if (layout != null) {
            layout.recycler = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recycler = this;
        }
        // A pending scroll belongs to the layout manager it was asked of.
        pendingPosition = NO_POSITION;
        layoutChanged = true;
        schedule();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        schedule();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        scrollListeners.clear();
    }

    // The holder of that row, or null.
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Any row in range has a holder here, on screen or not; the library gives null for a row
        // that is not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    // The least scroll that shows the row, as LinearLayoutManager does. Before the rows are laid
    // out, it is kept and done after the next layout.
    public void scrollToPosition(int position) {
        if (scheduled || scroller == null || !scroller.isLaidOut() || scroller.isLayoutRequested()) {
            pendingPosition = position;
            return;
        }
        pendingPosition = NO_POSITION;
        if (position < 0 || position >= holders.size()) {
            return;
        }
        View view = holders.get(position).itemView;
        int start = start(view);
        int end = end(view);
        int from = vertical ? scroller.getScrollY() : scroller.getScrollX();
        int extent = extent();
        int to = from;
        if (start < from || end - start > extent) {
            to = start;
        } else if (end > from + extent) {
            to = end - extent;
        }
        // The container reports this move through onScrollChanged with its real distance; the
        // library applies scrollToPosition at the next layout and, if the visible rows change,
        // reports it as onScrolled(0, 0).
        scroller.scrollTo(vertical ? 0 : to, vertical ? to : 0);
    }

    // Ends where scrollToPosition does, without the animation, reporting the settling state around
    // it.
    public void smoothScrollToPosition(int position) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::update);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        update();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingPosition != NO_POSITION) {
            scrollToPosition(pendingPosition);
        }
        // Like the library, a layout that changes which rows are on screen is reported as a (0, 0)
        // scroll; a row only cut shorter by a resize is not.
        if (!rangeKey().equals(reportedRange)) {
            dispatchScrolled(0, 0);
        }
    }

    // Brings the rows in line with the adapter: one holder per row, each bound at its position.
    void update() {
        if (!scheduled) {
            return;
        }
        scheduled = false;
        if (adapter == null || layout == null) {
            return;
        }
        int count = adapter.getItemCount();
        boolean place = layoutChanged || scroller == null || holders.size() != count;
        while (holders.size() > count) {
            detach(holders.remove(holders.size() - 1));
        }
        while (holders.size() < count) {
            // The view type is always 0 here; the library passes getItemViewType(position) and
            // reuses holders of the same type.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            holder.base = params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params)
                    : new MarginLayoutParams(params != null ? params
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            holder.bound = false;
            holders.add(holder);
        }
        // Cleared first, so a notify from inside a bind is kept for the next round.
        boolean rebindAll = dataChanged;
        dataChanged = false;
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            holder.position = i;
            if (rebindAll || !holder.bound) {
                holder.bound = true;
                // Every row is bound, on screen or not; the library binds only the rows it lays
                // out.
                adapter.onBindViewHolder(holder, i);
            }
        }
        if (place) {
            place();
        }
        for (ViewHolder holder : holders) {
            fit(holder);
        }
        if (pendingPosition != NO_POSITION) {
            scrollToPosition(pendingPosition);
        }
    }

    // Puts every row's view into the scrolling container, built anew when the layout manager
    // changes; otherwise the container and its scroll position stay.
    void place() {
        int span = layout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layout).span) : 1;
        for (ViewHolder holder : holders) {
            ViewParent parent = holder.itemView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(holder.itemView);
            }
        }
        Context context = getContext();
        if (layoutChanged || scroller == null) {
            layoutChanged = false;
            vertical = !(layout instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) layout).orientation != LinearLayoutManager.HORIZONTAL;
            removeAllViews();
            scroller = vertical ? new VerticalScroller(context) : new HorizontalScroller(context);
            rows = new LinearLayout(context);
            rows.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            scroller.addView(rows, new LayoutParams(vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        rows.removeAllViews();
        LinearLayout line = null;
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    span > 1 ? 0 : holder.base.width, holder.base.height, span > 1 ? 1 : 0);
            if (span == 1) {
                rows.addView(holder.itemView, params);
                continue;
            }
            if (i % span == 0) {
                line = new LinearLayout(context);
                line.setWeightSum(span);
                rows.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            line.addView(holder.itemView, params);
        }
    }

    // Sets a row's margins to its own plus the decorations' offsets.
    void fit(ViewHolder holder) {
        Rect total = new Rect();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, holder.itemView, this, state);
            total.left += offsets.left;
            total.top += offsets.top;
            total.right += offsets.right;
            total.bottom += offsets.bottom;
        }
        MarginLayoutParams params = (MarginLayoutParams) holder.itemView.getLayoutParams();
        int left = holder.base.leftMargin + total.left;
        int top = holder.base.topMargin + total.top;
        int right = holder.base.rightMargin + total.right;
        int bottom = holder.base.bottomMargin + total.bottom;
        if (params.leftMargin != left || params.topMargin != top || params.rightMargin != right
                || params.bottomMargin != bottom) {
            params.setMargins(left, top, right, bottom);
            holder.itemView.setLayoutParams(params);
        }
    }

    void detach(ViewHolder holder) {
        holder.position = NO_POSITION;
        ViewParent parent = holder.itemView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(holder.itemView);
        }
    }

    void dataSetChanged() {
        dataChanged = true;
        schedule();
    }

    void itemChanged(int position) {
        if (position >= 0 && position < holders.size()) {
            holders.get(position).bound = false;
            schedule();
        }
    }

    // Where a row starts and ends along the scroll axis inside the container, margins included.
    int start(View view) {
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        int start = vertical ? view.getTop() - params.topMargin : view.getLeft() - params.leftMargin;
        for (ViewParent parent = view.getParent(); parent != rows && parent instanceof View; parent = parent.getParent()) {
            start += vertical ? ((View) parent).getTop() : ((View) parent).getLeft();
        }
        return start;
    }

    int end(View view) {
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        return start(view) + (vertical ? params.topMargin + view.getHeight() + params.bottomMargin
                : params.leftMargin + view.getWidth() + params.rightMargin);
    }

    int extent() {
        return scroller == null ? 0 : vertical ? scroller.getHeight() : scroller.getWidth();
    }

    // The first (or last) row that is at least partly (or completely) inside the scrolled view.
    int findVisible(boolean last, boolean completely) {
        int extent = extent();
        if (extent == 0) {
            return NO_POSITION;
        }
        int from = vertical ? scroller.getScrollY() : scroller.getScrollX();
        int to = from + extent;
        int count = holders.size();
        for (int k = 0; k < count; k++) {
            ViewHolder holder = holders.get(last ? count - 1 - k : k);
            if (holder.itemView.getParent() == null) {
                continue;
            }
            int start = start(holder.itemView);
            int end = end(holder.itemView);
            if (completely ? start >= from && end <= to : start < to && end > from) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    static String rangeKey(int count, int first, int last) {
        return count + ":" + first + ":" + last;
    }

    String rangeKey() {
        return rangeKey(holders.size(), findVisible(false, false), findVisible(true, false));
    }

    void dispatchScrolled(int dx, int dy) {
        reportedRange = rangeKey();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    // A touch drag is reported as DRAGGING until the finger lifts.
    void touched(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setScrollState(SCROLL_STATE_DRAGGING);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Idle as soon as the finger lifts, even while a fling goes on; the library reports
            // SETTLING until the fling ends.
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    final class VerticalScroller extends ScrollView {
        VerticalScroller(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            super.onScrollChanged(left, top, oldLeft, oldTop);
            dispatchScrolled(left - oldLeft, top - oldTop);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean handled = super.onTouchEvent(event);
            touched(event);
            return handled;
        }
    }

    final class HorizontalScroller extends HorizontalScrollView {
        HorizontalScroller(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            super.onScrollChanged(left, top, oldLeft, oldTop);
            dispatchScrolled(left - oldLeft, top - oldTop);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean handled = super.onTouchEvent(event);
            touched(event);
            return handled;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView recycler : observers) {
                recycler.dataSetChanged();
            }
        }

        // A position outside the list (e.g. -1) changes nothing.
        public final void notifyItemChanged(int position) {
            for (RecyclerView recycler : observers) {
                recycler.itemChanged(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        boolean bound;
        // The row's own size and margins, before decoration offsets.
        MarginLayoutParams base;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        // The row this holder shows, or NO_POSITION once it is dropped.
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        RecyclerView recycler;

        public int getItemCount() {
            Adapter adapter = recycler == null ? null : recycler.adapter;
            return adapter == null ? 0 : adapter.getItemCount();
        }
    }
}
