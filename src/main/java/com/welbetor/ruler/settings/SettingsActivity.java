/*
 * Builds a settings screen from three short, non-scrolling RecyclerView lists: language choice,
 * the two policy documents, and contact options (email, SMS, website). Tapping a language stores
 * its index in the shared EEConfig and switches the Resources locale. It then resets the text of
 * every label and rebinds all three lists, so the screen redraws in the new language without being
 * recreated. Policy rows open EEPolicyActivity with an index extra. Contact rows hand off to other
 * apps through implicit intents, and the email and SMS bodies report the app name, version and
 * current language.
 */
package com.welbetor.ruler.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.ruler.R;
import com.welbetor.ruler.shared.EEConfig;
import com.welbetor.ruler.shared.ListCellHolder;
import com.welbetor.ruler.shared.ListCellAccessoryType;
import com.welbetor.ruler.shared.settings.EEPolicyActivity;

import java.util.Locale;
import java.util.Objects;

/**
 * Builds all views and list adapters inside onCreate, so every listener and the labels it touches
 * exist before any tap can happen.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * Nothing in this class sets it to true, so onCreate always takes the else branch and wires
     * the back arrow and back label to finish().
     */
    private boolean isPad = false;
    /**
     * Kept as fields, not locals, because the language click handler must set their text again
     * after the locale changes.
     */
    TextView copyrightLabel;
    TextView allRightsLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ImageView backImageView = findViewById(R.id.back_image_view);
        TextView backLabel = findViewById(R.id.back_label);
        if(isPad){
            //如果当前是PAD模式, 则隐藏BACK按钮.
            backImageView.setVisibility(View.INVISIBLE);
            backLabel.setVisibility(View.INVISIBLE);
        }else {
            backImageView.setOnClickListener(v -> finish());
            backLabel.setOnClickListener((v)->finish());
        }

        // Final because the language row click handler captures it and refreshes its text after a
        // locale switch.
        final TextView languageTextLabel = findViewById(R.id.language_text_label);
        languageTextLabel.setText(getResources().getText(R.string.k_language));

        final TextView policyTextLabel = findViewById(R.id.policy_text_label);
        policyTextLabel.setText(getResources().getText(R.string.k_policy));

        final TextView contactTextLabel = findViewById(R.id.contact_text_label);
        contactTextLabel.setText(getResources().getText(R.string.k_contact_us));

        copyrightLabel = findViewById(R.id.copyright_textView);
        copyrightLabel.setText(getResources().getText(R.string.k_copyright_2020_2023_welbetor));

        allRightsLabel = findViewById(R.id.all_rights_textView);
        allRightsLabel.setText(getResources().getText(R.string.k_all_rights_reserved));

        //--------------------------------------------------------------------------
        //语言选择
        final String[] languages = new String[]{"English", "简体中文", "繁體中文"};
        // Parallel to languages: the same index picks both the row text and the Locale applied.
        // For example, index 1 gives "简体中文" and Locale.SIMPLIFIED_CHINESE. The index is also the
        // value stored as EEConfig's EELanguageIndex.
        final Locale[] languageLocales = new Locale[]{Locale.ENGLISH, Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE};
        // The language click handler also reads policyRecyclerView and contactRecyclerView. Those
        // are assigned further down in onCreate, but a click can only arrive after onCreate
        // returns, so both are set by then.
        languageRecyclerView = findViewById(R.id.language_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁用RecyclerView本身的滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁用RecyclerView本身的滚动
                return false;
            }
        };
        //布局管理器
        languageRecyclerView.setLayoutManager(layoutManager);

        languageRecyclerView.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Both branches inflate the same cell layout. The view type only decides whether
                // onBindViewHolder shows a checkmark. Because the inflate call passes a null
                // parent, the layout root's own layout params are not applied to the cell.
                if(viewType == CELL_VIEW){
                    View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_text_cell, null);
                    ListCellHolder cellHolder = new ListCellHolder(cellView);
                    return cellHolder;
                }else{
                    View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_text_cell, null);
                    ListCellHolder cellHolder = new ListCellHolder(cellView);
                    return cellHolder;
                }
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ListCellHolder cellHolder = (ListCellHolder)holder;
                cellHolder.textLabel.setText(languages[position]);
                cellHolder.detailTextLabel.setText("");
                // Reads the view type again from getItemViewType, so the checkmark follows the
                // stored language index rather than anything kept in the holder.
                cellHolder.setAccessoryType(SettingsActivity.this, getItemViewType(position) == CELL_VIEW_ON ? ListCellAccessoryType.checkmark : ListCellAccessoryType.none);
                // Position 2 is the last of the three rows, so its bottom separator is hidden.
                if(position == 2){
                    cellHolder.setSeparatorVisibility(View.INVISIBLE);
                }
                cellHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's current adapter position at click time instead of
                        // capturing the bind-time position, because recycled holders can be
                        // rebound to other rows.
                        final int index = cellHolder.getAbsoluteAdapterPosition();
                        // Tapping the language already selected returns early, so the locale
                        // update and full refresh only run on a real change.
                        if(EEConfig.shared().EELanguageIndex == index){
                            return;
                        }
                        Log.v("LanguageLocal", "*****************************");
                        Log.v("LanguageLocal", "选择语言" + languages[index]);
                        Log.v("LanguageLocal", "*****************************");
                        // Stored before notifyDataSetChanged runs below, so the getItemViewType
                        // calls made during rebinding already see the new index and move the
                        // checkmark.
                        EEConfig.shared().setLanguageIndex(index);

                        //切换上下文的语言
                        DisplayMetrics dm = getResources().getDisplayMetrics();
                        Configuration config = getResources().getConfiguration();
                        config.setLocale(languageLocales[index]);  //语言
                        // After this call, getString and getText on these Resources return strings
                        // for the chosen locale, which the label updates below rely on.
                        getResources().updateConfiguration(config, dm);  //更新上下文

                        //更新标题上的文字
                        languageTextLabel.setText(SettingsActivity.this.getString(R.string.k_language));
                        policyTextLabel.setText(getResources().getText(R.string.k_policy));
                        contactTextLabel.setText(getResources().getText(R.string.k_contact_us));

                        //更新当前显示的按钮文字
                        Objects.requireNonNull(languageRecyclerView.getAdapter()).notifyDataSetChanged();
                        Objects.requireNonNull(policyRecyclerView.getAdapter()).notifyDataSetChanged();
                        Objects.requireNonNull(contactRecyclerView.getAdapter()).notifyDataSetChanged();

                        // The back label and title are not kept in fields, so they are looked up
                        // by id again to refresh their text.
                        TextView backTextLabel = findViewById(R.id.back_label);
                        backTextLabel.setText(SettingsActivity.this.getString(R.string.k_back));

                        TextView titleTextLabel = findViewById(R.id.title_label);
                        titleTextLabel.setText(SettingsActivity.this.getString(R.string.k_settings));

                        copyrightLabel.setText(getResources().getText(R.string.k_copyright_2020_2023_welbetor));
                        allRightsLabel.setText(getResources().getText(R.string.k_all_rights_reserved));
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                // For example, with a stored index of 2, position 2 returns CELL_VIEW_ON (2) and
                // positions 0 and 1 return CELL_VIEW (1).
                if(EEConfig.shared().EELanguageIndex == position){
                    return CELL_VIEW_ON;
                }else{
                    return CELL_VIEW;
                }
            }

            @Override
            public int getItemCount() {
                // Fixed at 3 to match the languages and languageLocales arrays. A stored index
                // outside 0–2 would match no row, so no checkmark would appear.
                return 3;
            }
        });

        //--------------------------------------------------------------------------
        //法律声明和隐私政策
        policyRecyclerView = findViewById(R.id.policy_recycler_view);
        // Reassigns the local variable with a new instance, since each RecyclerView needs its own
        // LayoutManager and cannot share one.
        layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁用RecyclerView本身的滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁用RecyclerView本身的滚动
                return false;
            }
        };
        //布局管理器
        policyRecyclerView.setLayoutManager(layoutManager);

        policyRecyclerView.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_text_cell, null);
                ListCellHolder cellHolder = new ListCellHolder(cellView);
                return cellHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ListCellHolder cellHolder = (ListCellHolder)holder;
                // Row 0 is the user agreement and row 1 the privacy policy. The text is fetched on
                // each bind, so a locale switch followed by notifyDataSetChanged relabels these
                // rows.
                if(position == 0){
                    cellHolder.textLabel.setText(SettingsActivity.this.getString(R.string.k_user_agreement));
                }else{
                    cellHolder.textLabel.setText(SettingsActivity.this.getString(R.string.k_privacy));
                }
                cellHolder.detailTextLabel.setText("");
                cellHolder.setAccessoryType(SettingsActivity.this, ListCellAccessoryType.indicator);
                // Row 1 is the last row here, so its separator is hidden.
                if(position == 1){
                    cellHolder.setSeparatorVisibility(View.INVISIBLE);
                }
                cellHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int index = cellHolder.getAbsoluteAdapterPosition();
                        // Passes the row index as the "policy_type_index" extra: 0 for the user
                        // agreement row, 1 for the privacy row.
                        if(index == 0){
                            //用户协议.
                            Intent intent = new Intent(SettingsActivity.this, EEPolicyActivity.class).putExtra("policy_type_index", 0);
                            startActivity(intent);
                        }else{
                            //隐私政策
                            Intent intent = new Intent(SettingsActivity.this, EEPolicyActivity.class).putExtra("policy_type_index", 1);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        //--------------------------------------------------------------------------
        //联系我们
        contactRecyclerView = findViewById(R.id.contact_recycler_view);
        layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁用RecyclerView本身的滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁用RecyclerView本身的滚动
                return false;
            }
        };
        //布局管理器
        contactRecyclerView.setLayoutManager(layoutManager);

        contactRecyclerView.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_text_cell, null);
                ListCellHolder cellHolder = new ListCellHolder(cellView);
                return cellHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ListCellHolder cellHolder = (ListCellHolder)holder;
                // Rows are email (0), SMS (1) and website (2). The same order is used in the click
                // handler below.
                if(position == 0){
                    cellHolder.textLabel.setText(SettingsActivity.this.getString(R.string.k_email));
                }else if(position == 1){
                    cellHolder.textLabel.setText(SettingsActivity.this.getString(R.string.k_sms));
                }else{
                    cellHolder.textLabel.setText(SettingsActivity.this.getString(R.string.k_website));
                }
                cellHolder.detailTextLabel.setText("");
                cellHolder.setAccessoryType(SettingsActivity.this, ListCellAccessoryType.indicator);
                if(position == 2){
                    cellHolder.setSeparatorVisibility(View.INVISIBLE);
                }
                cellHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int index = cellHolder.getAbsoluteAdapterPosition();
                        // The branch uses the live adapter position, matching the row order used
                        // in onBindViewHolder.
                        if(index == 0){
                            //发邮件
                            sendEmail();
                        }else if(index == 1){
                            //发短信.
                            sendSMS();
                        }else {
                            //打开网页.
                            Uri uri = Uri.parse("https://company.example");
                            //隐式意图,由系统判断执行最合适的意图
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
    }

    /**
     * Uses ACTION_SENDTO with a bare "mailto:" URI so that only email apps match, and puts the
     * recipient, subject and body in extras. The body begins with four blank lines, leaving room
     * to type above the app name, version and language lines.
     */
    public void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);//创建Intent对象
        intent.setData(Uri.parse("mailto:"));//设置邮件格式
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});//接收人
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.k_ruler));//主题
        // Repeats the language names from onCreate so the body names the current language.
        // EELanguageIndex must be 0–2, or this lookup throws ArrayIndexOutOfBoundsException.
        String[] languages = new String[]{"English", "简体中文", "繁體中文"};
        String tips = "\n\n\n\n" + getString(R.string.k_app_name) + ": " + getString(R.string.k_ruler) + "\n" +
                getString(R.string.k_app_version) + ": 1.23.0\n" +
                getString(R.string.k_language) + ": " + languages[EEConfig.shared().EELanguageIndex] + "\n";
        intent.putExtra(Intent.EXTRA_TEXT, tips);//邮件内容
        // If no app can handle the chooser intent, the ActivityNotFoundException is caught and the
        // tap does nothing.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.k_email))); //选择邮箱
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Builds the same body text as sendEmail and sends it as the "sms_body" extra on an
     * ACTION_SENDTO intent with an "smsto:" URI.
     */
    public void sendSMS() {
        String[] languages = new String[]{"English", "简体中文", "繁體中文"};
        String tips = "\n\n\n\n" + getString(R.string.k_app_name) + ": " + getString(R.string.k_ruler) + "\n" +
                getString(R.string.k_app_version) + ": 1.23.0\n" +
                getString(R.string.k_language) + ": " + languages[EEConfig.shared().EELanguageIndex] + "\n";
        Uri uri = Uri.parse("smsto:+86 10000000000");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", tips);
        // If no messaging app can handle the intent, the exception is caught and nothing happens.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * View type values for the language list: CELL_VIEW is an unselected row and CELL_VIEW_ON is
     * the row whose index equals EELanguageIndex.
     */
    private final int CELL_VIEW = 1;
    private final int CELL_VIEW_ON = 2;
    /**
     * Fields rather than locals so the language click handler can reach all three adapters to
     * rebind them.
     */
    RecyclerView languageRecyclerView;
    RecyclerView policyRecyclerView;
    RecyclerView contactRecyclerView;
}
