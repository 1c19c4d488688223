/*
 * Start screen that either shows a quote of the day or, when the show_quote_of_day_screen string
 * resource is not true, passes straight to HomeActivity2. The quote comes from preferences when
 * the auto key is 0 or more, as the details screen's save dialog sets it, and otherwise from a
 * random pick that LoadAsync fetches on a worker thread. The Next button opens HomeActivity2 and
 * closes this screen.
 */
package com.garlevex.holybible;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.garlevex.common.Utils;
import com.garlevex.datatransaction.QuoteTransaction;
import com.garlevex.service.Quote;
import com.garlevex.service.ServiceHelper;
import com.dorrerex.analytics.FirebaseSalemAnalytics;

public class QuoteOfDayActivity extends BaseActivity {
    private TextView txtQuote;
    private TextView txtAuthor;
    private Button btnNext;
    private ProgressDialog pd;
    int totalRecords = 0;
    /**
     * Holds the auto preference; -1, the default, means no stored quote and leads to a random
     * fetch.
     */
    int automatic = -1;

    SharedPreferences settings;
    public static final String PREFS_NAME = "MyPrefsFile";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseSalemAnalytics.getInstance(this).logView("/QuoteOfDay");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.quote_of_day);
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The flag is a string resource compared case-insensitively with true; any other value
        // skips this screen.
        if (getString(R.string.show_quote_of_day_screen).equalsIgnoreCase("true")) {


                txtQuote = (TextView) findViewById(R.id.txtQuoteofday);
                txtAuthor = (TextView) findViewById(R.id.txtQuoteofdayAuthor);
                btnNext = (Button) findViewById(R.id.btnNext);

                // Created and dismissed at once so LoadAsync.onPreExecute can reuse pd and the
                // onDestroy check finds it.
                pd = ProgressDialog.show(QuoteOfDayActivity.this, "",
                        "Please wait...", true, true, null);
                pd.dismiss();

                btnNext.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QuoteOfDayActivity.this,
                                HomeActivity2.class);
                        startActivity(intent);
                        finish();
                    }
                });

                ServiceHelper.Instance();
                LoadQuoteOfTheDay();
        }

        else
        {
            Intent intent = new Intent(QuoteOfDayActivity.this,
                    HomeActivity2.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A quote still loading must not leave its dialog attached to the closed window.
        if (pd != null)
            pd.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void LoadQuoteOfTheDay() {

        String quoteofday_quote = settings.getString("quoteofday", "");
        String quoteofday_author = settings.getString("quoteofday_author", "");
        automatic = settings.getInt("auto",-1);

        // Example: after the details screen stores a quote with auto 1, that stored text shows;
        // with auto absent it reads -1 and LoadAsync fetches a random quote.
        if (automatic>=0) {

            txtQuote.setText(quoteofday_quote);
            txtAuthor.setText(quoteofday_author);

        } else {
            new LoadAsync().execute();
        }
    }

    class LoadAsync extends AsyncTask<Void, Void, Quote> {
        @Override
        protected void onPreExecute() {
            pd.setMessage("Loading Quote of The Day.");
            pd.show();

            super.onPreExecute();
        }

        @Override
        protected Quote doInBackground(Void... arg) {

            try {

                // Any failure in the fetch is logged and yields null.
                return (new QuoteTransaction()).getRandon();

            } catch (Exception e) {
                Utils.LogException(e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Quote result) {
            // On null the views keep their layout text; the author is shown without the dash
            // prefix the details screen adds.
            if (result != null) {
                txtQuote.setText(result.getQuote());
                txtAuthor.setText(result.getAuthor());
            }

            if (pd != null)
                pd.dismiss();

            super.onPostExecute(result);
        }
    }

}
