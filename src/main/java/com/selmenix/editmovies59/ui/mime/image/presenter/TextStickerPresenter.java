/*
 * Edits a text sticker from a text field and a colour strip. While a TextSticker is set, each
 * keystroke and each colour tap updates it and sends it back through onReplaceTextSticker. The add
 * icon asks the callback for a new sticker instead. The sticker field is the shared state:
 * setSticker decides whether edits reach an existing sticker, and loadStickerText copies that
 * sticker's text into the field. Calling setSticker before loadStickerText makes the field start
 * from the sticker's current text.
 */
package com.selmenix.editmovies59.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.selmenix.editmovies59.R;
import com.selmenix.editmovies59.databinding.LayoutImageEditTextStickerLayoutBinding;
import com.selmenix.editmovies59.ui.mime.image.EditImageCallback;
import com.selmenix.editmovies59.ui.mime.image.adapter.ColorAdapter;
import com.xiaopo.flyingnewmovies59.sticker.TextSticker;

import java.util.ArrayList;
import java.util.List;

public class TextStickerPresenter implements View.OnClickListener {

    private Context context;
    private LayoutImageEditTextStickerLayoutBinding binding;
    private EditImageCallback listener;
    /**
     * The sticker being edited, or null while the field composes text for a new one; the colour
     * and text listeners read it when each event fires.
     */
    private TextSticker sticker;
    /**
     * Kept as a field so onClick can read the colour selected in the strip when it adds a sticker.
     */
    private ColorAdapter colorAdapter;

    public TextStickerPresenter(Context context, LayoutImageEditTextStickerLayoutBinding binding, EditImageCallback listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;

        initViews();
    }

    private void initViews() {
        List<Integer> list = new ArrayList<>();
        list.add(0XFF000000);
        list.add(0xFFFFFFFF);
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
                // Only a 10dp right gap per swatch, with no leading inset.
                outRect.right = SizeUtils.dp2px(10);
            }
        });
        colorAdapter = new ColorAdapter(context, list, R.layout.layout_color_item_imgh);
        colorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                colorAdapter.setSelectedIndex(position);
                colorAdapter.notifyDataSetChanged();
                // Without a current sticker the tap only changes the selection, which the add
                // action then reads.
                if (sticker!=null){
                    sticker.setTextColor(colorAdapter.getItem(position));
                    if (listener!=null) listener.onReplaceTextSticker(sticker);
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change sets the text and calls resizeText before the sticker is handed back
                // for replacement.
                if (sticker!=null){
                    sticker.setText(s.toString());
                    sticker.resizeText();
                    if (listener!=null) listener.onReplaceTextSticker(sticker);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.setOnClickListener(this);
    }

    public void setSticker(TextSticker sticker) {
        this.sticker = sticker;
        // A null sticker empties the field for composing a new one; a non-null sticker leaves the
        // field's text as it is until loadStickerText.
        if (sticker == null) {
            binding.etContent.setText("");
        }
    }

    public void loadStickerText() {
        // Opens the keyboard first; setting the text then fires the text watcher, so the sticker
        // is passed to onReplaceTextSticker once with its own text.
        KeyboardUtils.showSoftInput(binding.etContent);
        if (sticker != null) {
            binding.etContent.setText(sticker.getText());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add) {
            String content = binding.etContent.getText().toString();
            // Empty input stops here with a toast; nothing is trimmed, so whitespace-only input
            // counts as text and is added.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入文字");
                return;
            }
            // Sends the typed text together with the colour at the strip's selected position.
            if (listener != null)
                listener.onAddTextSticker(content, colorAdapter.getItem(colorAdapter.getSelectedIndex()));
            // The current sticker is let go before the field is cleared, so the clearing reaches
            // no sticker.
            setSticker(null);
            // Hides the keyboard after the add, once the field has been emptied.
            KeyboardUtils.hideSoftInput(binding.etContent);
        }
    }
}
