/*
 * Binds a list of ItemAdapter entries to rows inflated from item_custom, each row showing the
 * entry's text and image resource. onCreateViewHolder builds the inner ViewHolder, which looks up
 * both child views once, and onBindViewHolder fills those views from the entry at the given
 * position.
 */
package horoscope.kannada.subra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import horoscope.kannada.subra.R;
import horoscope.kannada.subra.adapter.modal.ItemAdapter;

import java.util.List;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds the list reference exactly as the constructor received it; getItemCount and
     * onBindViewHolder read it directly, so a null list fails on first use.
     */
    private List<ItemAdapter> mList=null;

    public RecyclerListAdapter(List<ItemAdapter> list, Context context){
        mList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Here we create a new view, inflate it and set it as the holder
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemAdapter item = mList.get(position);

        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder type.
        ViewHolder specificHolder = (ViewHolder) holder;

        specificHolder.mTv_name.setText(item.getText());
        specificHolder.mImg.setImageResource(item.getImage());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mTv_name;
        public ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.tv_name);
            mImg = itemView.findViewById(R.id.img_item);
        }

    }


}
