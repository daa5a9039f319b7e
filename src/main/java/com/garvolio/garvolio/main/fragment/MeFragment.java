/*
 * Runs the user's own screen: a label with the stored user name, plus rows that open other screens
 * or ask for confirmation. initViews looks up each row, and initEvents registers this fragment as
 * their click listener and fills in the name from CommonDataCenter. onNoMistakeClick switches on
 * the clicked view's id. Quit and logout both clear the logged-in flag, wait 500 ms behind a wait
 * dialog, then open LoginActivity and finish the host activity. Logout also blanks the stored
 * name, phone and password.
 */
package com.garvolio.garvolio.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvolio.garvolio.R;
import com.garvolio.garvolio.UiBaseFragment;
import com.garvolio.garvolio.auth.LoginActivity;
import com.garvolio.garvolio.dialog.DialogManager;
import com.garvolio.garvolio.mine.AboutUsActivity;
import com.garvolio.garvolio.mine.ChangeLanguageActivity;
import com.garvolio.garvolio.mine.PrivacyPolicyActivity;
import com.garvolio.garvolio.mine.SuggestionFeedbackActivity;
import com.garvolio.frame_ui.CommonDataCenter;
import com.garvolio.frame_ui.bean.MyUserResult;
import com.garvolio.frame_ui.buiness.mine.IMineView;
import com.garvolio.frame_ui.buiness.mine.MinePresenter;
import com.garvolio.frame_ui.utils.ToastUtil;

public class MeFragment extends UiBaseFragment<MinePresenter> implements IMineView {
    /**
     * View references are filled in initViews and are null until then, so initEvents must run
     * after initViews.
     */
    TextView tv_mine_name, tv_quit;
    RelativeLayout rlt_advice, rlt_clear_cache, rlt_user_protocol, rlt_secret, rlt_about_us, rlt_logout;

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        tv_mine_name = getParentView().findViewById(R.id.tv_mine_name);
        tv_quit = getParentView().findViewById(R.id.tv_quit);
        rlt_advice = getParentView().findViewById(R.id.rlt_advice);
        rlt_clear_cache = getParentView().findViewById(R.id.rlt_clear_cache);
        rlt_user_protocol = getParentView().findViewById(R.id.rlt_user_protocol);
        rlt_secret = getParentView().findViewById(R.id.rlt_secret);
        rlt_about_us = getParentView().findViewById(R.id.rlt_about_us);
        rlt_logout = getParentView().findViewById(R.id.rlt_logout);
    }

    @Override
    public void initEvents() {
        tv_quit.setOnClickListener(this);
        rlt_advice.setOnClickListener(this);
        rlt_clear_cache.setOnClickListener(this);
        rlt_user_protocol.setOnClickListener(this);
        rlt_secret.setOnClickListener(this);
        rlt_about_us.setOnClickListener(this);
        rlt_logout.setOnClickListener(this);
        // The language row is not kept in a field. It is looked up and wired in one step and has
        // its own case in onNoMistakeClick.
        getParentView().findViewById(R.id.rlt_change_language).setOnClickListener(this);
        Log.e("name=", CommonDataCenter.get().getUserName());
        // The label shows the name stored in CommonDataCenter at the time events are set up.
        // Nothing else in this fragment updates it.
        tv_mine_name.setText(CommonDataCenter.get().getUserName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Each id registered in initEvents has a case here. Any other id matches no case and does
     * nothing.
     */
    @Override
    public void onNoMistakeClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlt_about_us:
                intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            // rlt_secret and rlt_user_protocol open the same PrivacyPolicyActivity. They are told
            // apart only by the int extra "type": 0 for rlt_secret and 1 for rlt_user_protocol.
            case R.id.rlt_secret:
                intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.rlt_user_protocol:
                intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rlt_change_language:
                startActivity(new Intent(getActivity(), ChangeLanguageActivity.class));
                break;
            case R.id.rlt_advice:
                intent = new Intent(getActivity(), SuggestionFeedbackActivity.class);
                startActivity(intent);
                break;
            // Quit clears only the logged flag and keeps the stored name, phone and password,
            // unlike rlt_logout below.
            case R.id.tv_quit:
                DialogManager.showCommonDialog(getActivity(), null, "确定要退出登录吗？",
                        getResources().getString(R.string.public_cancel),
                        getResources().getString(R.string.public_confirm), true, new DialogManager.OnCommonDialogListener() {
                            @Override
                            public void confirm() {
                                waitDialog(1, false);
                                // The flag is cleared at once, before the delay, so the logged-out
                                // state holds even if the delayed step never runs.
                                CommonDataCenter.get().setLogged(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideDialog();
                                        ToastUtil.showToast("已退出登录");
                                        // Starts LoginActivity and finishes the host activity, so
                                        // going back does not return to this screen.
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                        getActivity().finish();
                                    }
                                }, 500);
                            }

                            @Override
                            public void close() {

                            }
                        });
                break;
            case R.id.rlt_clear_cache:
                DialogManager.showCommonDialog(getActivity(), null, "确定要清除缓存吗？",
                        getResources().getString(R.string.public_cancel),
                        getResources().getString(R.string.public_confirm), true, new DialogManager.OnCommonDialogListener() {
                            @Override
                            public void confirm() {
                                ToastUtil.showToast("已清理");
                            }

                            @Override
                            public void close() {

                            }
                        });
                break;
            case R.id.rlt_logout:
                DialogManager.showCommonDialog(getActivity(), null, "确定要注销登录吗？",
                        getResources().getString(R.string.public_cancel),
                        getResources().getString(R.string.public_confirm), true, new DialogManager.OnCommonDialogListener() {
                            @Override
                            public void confirm() {
                                waitDialog(1, false);
                                // Logout sets the name, phone and password to empty strings as
                                // well as clearing the flag. The delayed follow-up is the same as
                                // for quit apart from the toast text.
                                CommonDataCenter.get().setLogged(false);
                                CommonDataCenter.get().setUserName("");
                                CommonDataCenter.get().setUserPhone("");
                                CommonDataCenter.get().setUserPwd("");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideDialog();
                                        ToastUtil.showToast("已注销登录");
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                        getActivity().finish();
                                    }
                                }, 500);
                            }

                            @Override
                            public void close() {

                            }
                        });
                break;
        }
    }

    @Override
    public void onLoadUserSuccess(MyUserResult myUserResult) {

    }

    @Override
    public void onLoadUserFailure() {

    }
}
