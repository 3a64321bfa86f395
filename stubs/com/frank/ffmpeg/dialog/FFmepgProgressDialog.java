/*
 * Stand-in for the FFmpeg library's progress dialog (com.frank.ffmpeg): a title, a bar with the
 * percent done, and a close button once the Builder is given its click.
 */
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final TextView title;
    private final ProgressBar bar;
    private final TextView percent;
    private final Button button;

    private FFmepgProgressDialog(Context context) {
        super(context);
        setCancelable(false);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(16);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        percent = new TextView(context);
        percent.setText("0%");
        button = new Button(context);
        button.setText("关闭");
        button.setVisibility(View.GONE);
        layout.addView(title);
        layout.addView(bar, new LinearLayout.LayoutParams((int) (240 * context.getResources().getDisplayMetrics().density), LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(percent);
        layout.addView(button);
        setContentView(layout);
    }

    public static class Builder {
        private final FFmepgProgressDialog dialog;

        public Builder(Context context) {
            dialog = new FFmepgProgressDialog(context);
        }

        public FFmepgProgressDialog create() {
            return dialog;
        }

        public Builder setTitle(String title) {
            dialog.title.setText(title);
            return this;
        }

        /**
         * @param progress percent done
         */
        public Builder setProgress(int progress) {
            dialog.bar.setProgress(progress);
            dialog.percent.setText(progress + "%");
            return this;
        }

        /**
         * Shows the close button: it closes the dialog and tells the listener.
         */
        public Builder setOnClick(View.OnClickListener listener) {
            dialog.button.setVisibility(View.VISIBLE);
            dialog.button.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onClick(v);
            });
            return this;
        }
    }
}
