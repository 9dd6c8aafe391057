/*
 * Hosts a WebView whose content depends on the from_page extra. Goods detail, message and article
 * pages load the goods_htmltext extra as HTML against ApiUrls.baseUrl. The ad and sign-in pages
 * treat that extra as a URL instead. init must read the extras before initView switches on them.
 * WebView settings and the custom clients are applied only after the load call is issued.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;

/**
 * 用于内嵌H5页面
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends BaseActivity {

	private String htmltext;
	private WebView mWebView;

	/**
	 * -1 when the extra is absent, which falls into initView's default branch.
	 */
	private int from_page;// 用来区分此WebActivity是从什么页面来的
	private String title;

	/**
	 * Values the caller puts in the from_page extra to pick how initView loads content.
	 */
	public static final int GOODS_DETAIL = 100;

	public static final int INDEX_AD = 200;

	public static final int MESSAGE_PAGE = 300;

	// 从客户端登录
	public static final int SIGN_IN = 400;

	// 客户端查询文章
	public static final int ARTICLE = 500;
	TextView mPageTitle;

	private void setWebView() {
		WebSettings settings = mWebView.getSettings();

		// JavaScript is enabled; the class-level SuppressLint silences lint's warning about it.
		settings.setJavaScriptEnabled(true);

		// 设置缓存模式
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		// 设置布局样式
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Wide viewport with overview mode fits wide pages to the screen width, and zoom controls
		// let users enlarge them.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		// 是否支持缩放
		settings.setSupportZoom(true);

	}

	@Override
	protected void addListener() {

		findViewById(R.id.iv_back).setOnClickListener(this);

	}

	@Override
	protected void bindLayout(Bundle bundle) {
		setContentView(R.layout.activity_web);
	}

	@Override
	protected void findViews() {

		mWebView = (WebView) findViewById(R.id.web);

		mPageTitle = (TextView) findViewById(R.id.tv_page_title);
	}

	@Override
	protected void init() {

		from_page = getIntent().getIntExtra("from_page", -1);

		title = getIntent().getStringExtra("title");

		htmltext = getIntent().getStringExtra("goods_htmltext");

	}

	@Override
	protected void initView() {
		switch (from_page) {

		case GOODS_DETAIL:
			mPageTitle.setText("图文详情");
			// about:blank is recorded as the history URL, while relative links resolve against
			// baseUrl.
			mWebView.loadDataWithBaseURL(ApiUrls.baseUrl, htmltext,
					"text/html", "UTF-8", "about:blank");
			break;
		case INDEX_AD:
			mPageTitle.setText("广告页");
			mWebView.loadUrl(htmltext);
			break;
		case MESSAGE_PAGE:
			mPageTitle.setText("消息详情");
			mWebView.loadDataWithBaseURL(ApiUrls.baseUrl, htmltext,
					"text/html", "UTF-8", "about:blank");
			break;

		// The sign-in page leaves the page title at its layout default.
		case SIGN_IN:

			mWebView.loadUrl(htmltext);

			break;

		// Only the article page takes its title from the title extra.
		case ARTICLE:
			mPageTitle.setText(title);
			mWebView.loadDataWithBaseURL(ApiUrls.baseUrl, htmltext,
					"text/html", "UTF-8", null);
			break;


		default:

			// An unknown or missing from_page loads an empty URL.
			mWebView.loadUrl("");

			break;
		}

		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 滚动条在WebView内侧显示
		setWebView();

		// Both clients receive this activity, so page events can reach its views.
		mWebView.setWebViewClient(new WebStoreViewClient(this));

		mWebView.setWebChromeClient(new WebTitleChromeClient(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:

			finish();

			break;

		default:
			break;
		}
	}

	@Override
	protected void setNetwork(boolean is) {

	}
}
