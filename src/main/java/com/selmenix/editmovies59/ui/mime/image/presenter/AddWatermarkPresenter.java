/*
 * Drives a watermark settings panel: it collects the text, a colour with adjustable alpha, a
 * rotation angle and a text size from the bound views. On confirm it hides the panel and hands a
 * new WatermarkDrawable to the FilterCallback. The constructor wires every listener at once, so
 * the fields below hold the latest choices from the moment the presenter exists. showPanel opens
 * the panel on one of its three sections, and confirm reads all current field values. Settings
 * made in one section therefore carry over to the drawable built from another.
 */
package com.selmenix.editmovies59.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.selmenix.editmovies59.R;
import com.selmenix.editmovies59.databinding.LayoutImageWatermarkLayoutBinding;
import com.selmenix.editmovies59.ui.adapter.ColorWatermarkAdapter;
import com.selmenix.editmovies59.ui.mime.image.FilterCallback;
import com.selmenix.editmovies59.widget.view.WatermarkDrawable;

import java.util.ArrayList;
import java.util.List;

public class AddWatermarkPresenter implements View.OnClickListener {

    private Context context;
    private LayoutImageWatermarkLayoutBinding binding;
    private FilterCallback listener;

    /**
     * Current watermark colour as ARGB; the colour seek bar rewrites only its alpha byte, while
     * picking a swatch replaces the whole value, alpha included.
     */
    private int color = 0x50AEAEAE;
    /**
     * Rotation angle in degrees, set to 45, 0 or 90 by the radio buttons; the default of 45 is the
     * value the first button also sets.
     */
    private int degree = 45;
    /**
     * Text size taken directly from the size seek bar's progress; it stays 15 until that bar
     * moves.
     */
    private int textSize = 15;

    public AddWatermarkPresenter(Context context, LayoutImageWatermarkLayoutBinding binding, FilterCallback listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        initListeners();
    }

    /**
     * The single text line is wrapped in a one-element list because the WatermarkDrawable
     * constructor takes a list of lines; each call builds a fresh drawable.
     */
    private Drawable createWatermarkDrawable(String content, int degree, int textSize, int color) {
        List<String> list = new ArrayList<>();
        list.add(content);
        return new WatermarkDrawable(context, list, degree, textSize, color);
    }

    private void initListeners() {
        // Registers this presenter as the binding's click handler, so clicks routed through the
        // layout reach onClick.
        binding.setOnClickListener(this);
        initColorList();
        binding.rbStyle.setOnCheckedChangeListener((group, checkedId) -> onDegreeChecked(group, checkedId));

        binding.seekbarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The alpha is applied only when the drag ends, and the RGB bytes are kept: with
                // the default 0x50AEAEAE and a progress of 128 the result is 0x80AEAEAE.
                int progress = seekBar.getProgress();
                color = Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color));
            }
        });

        binding.seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size follows every progress step, unlike the colour bar, which waits for the
                // drag to end.
                textSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initColorList() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.WHITE);
        list.add(-11184811);
        list.add(-1231290);
        list.add(-15833177);
        list.add(-15816075);
        list.add(-13754);
        list.add(-611763);
        list.add(-6454568);
        list.add(-9774899);
        list.add(-882809);
        list.add(-856933);
        list.add(-889456);

        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first swatch gets a 20dp left inset, while every swatch gets 16dp on
                // the right, so the row starts indented and the items stay evenly spaced.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(20);
                }
                outRect.right = SizeUtils.dp2px(16);
            }
        });
        ColorWatermarkAdapter adapter = new ColorWatermarkAdapter(context, list, R.layout.layout_color_w_item);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Marks the tapped swatch and rebinds all rows so the new selection can be drawn,
                // then takes that swatch's colour as the watermark colour.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                color = adapter.getItem(position);
            }
        });
        binding.rvColor.setAdapter(adapter);
    }

    private void onDegreeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_degree_01) {
            degree = 45;
        } else if (checkedId == R.id.rb_degree_02) {
            degree = 0;
        } else if (checkedId == R.id.rb_degree_03) {
            degree = 90;
        }
    }

    /**
     * Shows the panel with one section visible: 0 for the content field, 1 for colour, 2 for
     * style; any other type leaves all three sections hidden and the title unchanged.
     */
    public void showPanel(int type) {
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.etContent.setVisibility(View.INVISIBLE);
        binding.clColor.setVisibility(View.INVISIBLE);
        binding.clStyle.setVisibility(View.INVISIBLE);

        if (type == 0) {
            binding.etContent.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("水印内容");
        } else if (type == 1) {
            binding.clColor.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("水印颜色");
        } else if (type == 2) {
            binding.clStyle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("水印样式");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Back only hides the panel; the choices held in the fields stay for the next time it
            // opens.
            binding.getRoot().setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_confirm) {
            binding.getRoot().setVisibility(View.GONE);
            if (listener != null) {
                String content = binding.etContent.getText().toString().trim();
                // Blank or whitespace-only input falls back to a fixed placeholder text, so
                // confirm never passes empty text to the drawable.
                if (TextUtils.isEmpty(content)) content = "请输入水印内容";
                listener.onAddWatermark(createWatermarkDrawable(content, degree, textSize, color));
            }

        }
    }

}
