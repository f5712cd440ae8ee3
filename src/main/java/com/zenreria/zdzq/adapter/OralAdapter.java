/*
 * Binds each OralModel in the list into an item_oral row, putting the getZh() text and then the
 * getEn() text into the row's single TextView.
 */
package com.zenreria.zdzq.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.entity.OralModel;

import java.util.List;

public class OralAdapter extends BaseQuickAdapter<OralModel, BaseViewHolder>{

    public OralAdapter(List<OralModel> list) {
        super(R.layout.item_oral, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OralModel item) {
        TextView view = holder.getView(R.id.tv_item);
        // setText replaces whatever a recycled row last showed. The appends must come after it, or
        // they would add to the old text.
        view.setText(item.getZh());
        view.append("\n");
        view.append(item.getEn());
    }
}
