/*
 * An EditText that takes topics. setObject writes the topic's rule, its text and a space at the
 * cursor, colours all but the space, and records the TObject in a list that getObjects hands out
 * as it is.
 */
package com.brasavo.ydsocial.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 可插入话题的输入框：setObject puts a topic in at the cursor, coloured, and keeps it in getObjects.
 */
public class TEditText extends AppCompatEditText {
    private final List<TObject> objects = new ArrayList<>();

    public TEditText(Context context) {
        super(context);
    }

    public TEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<TObject> getObjects() {
        return objects;
    }

    public void setObject(TObject object) {
        String topic = object.getObjectRule() + object.getObjectText() + " ";
        // Selection start is -1 when there is no cursor, and the topic then goes at the start.
        int start = Math.max(getSelectionStart(), 0);
        getEditableText().insert(start, topic);
        // The span stops before the space: "#abc " inserted at 3 colours 3 to 7.
        // EXCLUSIVE_EXCLUSIVE leaves text typed at either edge uncoloured.
        getEditableText().setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D7BF7")), start,
                start + topic.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Entries are only ever added here; deleting the topic's text leaves its entry in the
        // list.
        objects.add(object);
    }
}
