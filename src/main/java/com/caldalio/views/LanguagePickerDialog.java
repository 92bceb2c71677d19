/*
 * Shows a fixed list of eight language names in a dialog. The first tap stores a source, and the
 * second reports both to onSelected as one comma-joined string.
 */
package com.caldalio.views;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the translation languages: the first tap picks the source, the second the target, and
 * onSelected then gets them as "source,target".
 */
public abstract class LanguagePickerDialog extends BaseDialog {

    private static final String[] LANGUAGES = {"中文", "英文", "日文", "韩文", "法文", "德文", "俄文", "西班牙文"};

    private String source;

    public LanguagePickerDialog(Context context) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, LANGUAGES));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (source == null) {
                source = LANGUAGES[position];
            } else {
                String target = LANGUAGES[position];
                String picked = source;
                // Clearing source before the callback lets the next tap start a new pair; picking
                // the same entry twice yields it as both source and target.
                source = null;
                onSelected(picked + "," + target);
            }
        });
        setContentView(listView);
    }

    public abstract void onSelected(String language);
}
