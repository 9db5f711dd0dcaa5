/*
 * Card holder with one title TextView; the field is filled by PreviewLabelCard_ViewBinding, not by
 * this constructor.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview.cards;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class PreviewLabelCard extends PreviewCardHolder {

    @BindView(R.id.mLabelTitle)
    TextView mLabelTitle;

    public PreviewLabelCard(View itemView) {
        super(itemView);
    }
}
