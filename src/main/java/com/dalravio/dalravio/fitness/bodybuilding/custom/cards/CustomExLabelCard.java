package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.widget.TextView;

import butterknife.BindView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

public class CustomExLabelCard extends CustomCardHolder {

    @BindView(R.id.mLabelTitle)
    TextView mLabelTitle;

    protected CustomExLabelCard() {
        super(null, null);
    }

    @Override
    public void bind(Object obj) {
        // obj must be an Exercise; any other type fails here with a ClassCastException.
        final Exercise item = (Exercise) obj;
        mLabelTitle.setText(ImageResolver.getInstance().resolve(item.getName(),context));
        // The typeface comes from the shared FontManager instance, using the context held by the
        // superclass.
        mLabelTitle.setTypeface(FontManager.getInstance().getTypeface(context));
    }
}
