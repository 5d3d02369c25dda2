// Stand-in for the support library's RecyclerView: a ListView whose rows come from a RecyclerView.Adapter.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ListView {
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Rows are always laid out vertically, so the layout manager and fixed size change nothing.
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(adapter);
        setRecyclerListener(adapter);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    // Every touch goes to the item touch listeners first; one that intercepts gets the touch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                // Each event asks the listeners again, while the support RecyclerView keeps
                // sending the rest of a gesture to the listener that intercepted it until the
                // gesture ends.
                listener.onTouchEvent(this, e);
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    public View findChildViewUnder(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        return position < 0 ? null : getChildAt(position - getFirstVisiblePosition());
    }

    public int getChildAdapterPosition(View child) {
        return getPositionForView(child);
    }

    // The ListView adapter: a row is created by onCreateViewHolder, its holder kept as the view's tag.
    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter
            implements AbsListView.RecyclerListener {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onViewRecycled(VH holder) {
        }

        public void notifyItemRemoved(int position) {
            // Every row is rebound with no animation, while the support adapter updates only the
            // one item.
            notifyDataSetChanged();
        }

        public void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            // The view type is always 0 here, and any recycled row is reused, while the support
            // class asks getItemViewType and keeps holders per type.
            VH holder = convertView == null ? onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
            holder.itemView.setTag(holder);
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder.itemView;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMovedToScrapHeap(View view) {
            onViewRecycled((VH) view.getTag());
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        // Every change rebinds all rows here, so the last bind's position is the current one.
        public final int getAdapterPosition() {
            return position;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
