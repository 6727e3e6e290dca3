/*
 * Builds the settings page. It shows the app's cache size, binds a switch to the ad manager's
 * personalized setting, and routes row clicks in onClickCallback to feedback, about, privacy
 * policy, user agreement or a cache-clearing confirmation. initView fills in the current values,
 * bindEvent attaches the click handlers, and onResume requests the page ad each time the page
 * comes back to the front.
 */
package com.tool.newfile9.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.tool.newfile9.common.App;
import com.tool.newfile9.databinding.FraMainMyBinding;
import com.tool.newfile9.utils.CacheUtils;
import com.viterbi.basecore.AdPage;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaoleida.csql.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // These rows are also registered directly, with the fragment itself as their click
        // listener.
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // A failure while measuring the cache is printed and swallowed. The label keeps its
        // laid-out text, and the switch setup below still runs.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isOpen = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored state is applied before the listener is attached, so this setChecked does not
        // write the value back to AdManager.
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the new state at once through AdManager.
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The back icon closes the whole host activity, not just this fragment.
        if (id == R.id.iv_back) {
            requireActivity().finish();
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_yinsi) {
            // The privacy and agreement screens share one activity, chosen by the enum name stored
            // under "type". The privacy page also receives the channel type and the privacy text
            // from App, while the agreement page receives the terms instead.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName",
                    "示例工作室");
            intent.putExtra("replayAppName",
                    "小雷达工具箱");
            intent.putExtra("channelType", App.channelType);
            intent.putExtra("app_privacy", App.appPrivacy);
            startActivity(intent);
        } else if (id == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName",
                    "示例工作室");
            intent.putExtra("replayAppName",
                    "小雷达工具箱");
            intent.putExtra("app_terms", App.appTerms);
            startActivity(intent);
        } else if (id == R.id.ll_mine_clear) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The label is set to 0KB directly rather than measuring the cache again after
                    // clearing it.
                    CacheUtils.clearAllCache(mContext);
                    ToastUtils.showShort("已清除缓存");
                    binding.tvCache.setText("0KB");
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setGenderAvatar();
        // The page ad is requested on every resume, not only the first time the page is shown.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.MY_MAIN);
    }

    private void setGenderAvatar() {

    }
}
