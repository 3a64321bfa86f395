/*
 * Takes pasted text, pulls a share link out of it, resolves that link on a background thread and
 * loads the result in the page view. The page view hands each URL to `handle`, which passes it to
 * the parser chosen for the link; success or failure comes back through a listener. The button's
 * enabled state doubles as the in-progress flag: `buttonStart` disables it and `showResult` or
 * `showError` enables it again. On success the video URL is shown, opened in a preview and passed
 * to the downloader, while `onResume` and the paste action fill the field from the clipboard when
 * the text is supported.
 */
package com.fensavo.editmovies59.ui.mime.parse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.databinding.ActivityVideoDownloadBinding;
import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;
import com.fensavo.editmovies59.ui.mime.parse.download.VideoDownloader;
import com.fensavo.editmovies59.ui.mime.parse.listener.ParseListener;
import com.fensavo.editmovies59.ui.mime.parse.model.ParseError;
import com.fensavo.editmovies59.ui.mime.parse.utils.ClipboardHelper;
import com.fensavo.editmovies59.ui.mime.parse.utils.UrlExtractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoDownloadActivity extends BaseActivity<ActivityVideoDownloadBinding, BasePresenter> {

    /**
     * Holds the resolve subscription; it is cleared before each new request and in `onDestroy`, so
     * a resolve that finishes late cannot load into the web view after a newer request or after
     * the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final ParserFactory parserFactory = new ParserFactory();
    /**
     * Set for each request in `buttonStart` and read by the HTML callback set up in `initView`, so
     * a parser exists only after a request has started.
     */
    private VideoParser mParser;
    private VideoDownloader videoDownloader;

    public void button(View view) {
        String text = binding.editText.getText().toString();
        // An empty or null result stops here with a toast and leaves the button untouched, so the
        // UI is locked only for a real link.
        String url = UrlExtractor.extractUrl(text);
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "未找到分享链接", Toast.LENGTH_SHORT).show();
            return;
        }
        buttonStart(url);
    }

    /**
     * The button is disabled and `mParser` is assigned before the load begins, so the callback
     * always sees the parser for this URL and `showResult` sees a request in progress.
     */
    private void buttonStart(final String url) {
        showLoadingDialog();
        binding.button.setText("解析中...");
        binding.button.setEnabled(false);
        mParser = parserFactory.create(url);
        compositeDisposable.clear();
        // 在后台线程解析链接，再交给 WebView 加载
        compositeDisposable.add(
                Flowable.create((FlowableOnSubscribe<String>) emitter -> {
                            // Runs on an io thread because of `subscribeOn`, emitting one resolved
                            // URL and then completing; the `loadUrl` call happens on the main
                            // thread because of `observeOn`.
                            emitter.onNext(UrlExtractor.resolveUrl(url));
                            emitter.onComplete();
                        }, BackpressureStrategy.BUFFER)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(s -> binding.webView.loadUrl(s))
        );
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("视频提取");
        videoDownloader = new VideoDownloader(this);
        binding.webView.setHtmlCallback(new KWebView.HtmlCallback() {
            @Override
            public boolean handle(String url) {
                // The boolean from `mParser.parse` is returned to the web view unchanged.
                return mParser.parse(url, new ParseListener() {
                    @Override
                    public void onSuccess(String videoUrl) {
                        // Both callbacks post to `runOnUiThread`, so the view updates run on the
                        // main thread whatever thread the parser calls back on.
                        runOnUiThread(() -> showResult(videoUrl));
                    }

                    @Override
                    public void onError(ParseError parseError) {
                        runOnUiThread(() -> showError(parseError));
                    }

                    private void showError(ParseError parseError) {
                        hideLoadingDialog();
                        binding.button.setText("提取视频");
                        binding.button.setEnabled(true);
                        ToastUtils.showShort(parseError.getMessage());
                    }

                    private void showResult(String videoUrl) {
                        hideLoadingDialog();
                        // A disabled button means this request has not finished yet. If the parser
                        // reports success twice, the first call enables the button and the second
                        // is skipped, so only one preview and one download start.
                        if (!binding.button.isEnabled()) {
                            binding.button.setText("提取视频");
                            binding.button.setEnabled(true);
                            binding.tvResult.setText(videoUrl);
                            VideoShowActivity.startActivity(mContext, videoUrl, "");
                            // Download starts alongside the preview and uses the same URL.
                            videoDownloader.download(videoUrl);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_download);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if (videoDownloader != null) {
            videoDownloader.release();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Auto-fill happens only when the field is blank after trimming, so text the user typed
        // survives a return to this screen.
        if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
            String text = ClipboardHelper.getText(this);
            if (parserFactory.isSupported(text)) {
                binding.editText.setText(text);
            }
        }
    }

    public void onResultClick(View view) {
        String result = binding.tvResult.getText().toString();
        // Copies whatever the result view shows, which is the last extracted video URL once a
        // parse has succeeded.
        ClipboardHelper.copyText(this, result);
        ToastUtils.showShort(result + " 已复制");
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_paste) {
            // Unlike `onResume`, this replaces the field even when it already has text, but only
            // with clipboard text that `isSupported` accepts.
            String text = ClipboardHelper.getText(this);
            if (parserFactory.isSupported(text)) {
                binding.editText.setText(text);
            }
        } else if (view.getId() == R.id.tv_clear) {
            binding.editText.setText("");
        }
    }
}
