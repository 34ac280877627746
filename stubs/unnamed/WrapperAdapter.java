// Stands in for DiscreteScrollView's infinite-scroll adapter wrapper (renamed here): repeats the
// wrapped adapter's items endlessly both ways and starts in the middle, on the first item.
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class WrapperAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private static final int MIDDLE = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> wrapped;
    private DiscreteScrollView scrollView;

    private WrapperAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public static <T extends RecyclerView.ViewHolder> WrapperAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new WrapperAdapter<>(adapter);
    }

    /** The position in the wrapped adapter of the carousel's centred item. */
    public int getAdapterPosition() {
        return realPosition(scrollView.getCurrentItem());
    }

    /** Rebinds the items shown. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        scrollView = (DiscreteScrollView) recyclerView;
        int count = wrapped.getItemCount();
        if (count > 0) {
            recyclerView.scrollToPosition(MIDDLE - MIDDLE % count);
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, realPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(realPosition(position));
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    private int realPosition(int position) {
        return position % wrapped.getItemCount();
    }
}
