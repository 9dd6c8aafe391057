/*
 * Stand-in for the multi-image-selector library's picker (not the library's code): a small working
 * picker. It lists the image files in the public pictures folder (Environment.DIRECTORY_PICTURES),
 * newest first, lets the user tick up to EXTRA_SELECT_COUNT of them, starts with
 * EXTRA_DEFAULT_SELECTED_LIST ticked, and returns the ticked paths under EXTRA_RESULT with
 * RESULT_OK. Its views are built in code.
 */
package com.justin.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * This stub offers no camera entry, unlike the library's picker, which can show one for taking a
 * new photo.
 */
public class MultiImageSelectorActivity extends Activity implements View.OnClickListener {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    private static final int DEFAULT_MAX = 9;

    final ArrayList<String> selected = new ArrayList<>();
    final List<String> paths = new ArrayList<>();
    int maxCount;
    ListView listView;
    Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_MAX);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        paths.addAll(listImages());
        if (defaults != null) {
            for (String path : defaults) {
                if (!paths.contains(path)) {
                    paths.add(0, path);
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF333333);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(this);
        bar.addView(doneButton);
        root.addView(bar);

        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Each row shows a path as text with a check box, unlike the library, which shows a grid
        // of image thumbnails.
        listView.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_multiple_choice, paths));
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new ImageClickListener(this));
        root.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (defaults != null) {
            for (String path : defaults) {
                if (selected.size() < maxCount && !selected.contains(path)) {
                    selected.add(path);
                    listView.setItemChecked(paths.indexOf(path), true);
                }
            }
        }
        updateDoneButton();
    }

    /** The paths of the image files in the pictures folder, newest first. */
    private List<String> listImages() {
        // Only files directly inside the public pictures folder are listed, without subfolders,
        // unlike the library, which queries the device's media store for its images.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        List<File> images = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                        || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".bmp")
                        || name.endsWith(".webp"))) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> list = new ArrayList<>();
        for (File file : images) {
            list.add(file.getAbsolutePath());
        }
        return list;
    }

    /** Ticks or unticks the image at position; a tick past the maximum is refused. */
    void toggle(int position) {
        String path = paths.get(position);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        listView.setItemChecked(position, selected.contains(path));
        updateDoneButton();
    }

    void updateDoneButton() {
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    /** The done button returns the ticked paths. */
    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }
}
