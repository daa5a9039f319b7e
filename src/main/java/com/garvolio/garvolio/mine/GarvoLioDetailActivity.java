/*
 * Shows the detail page for one recommendation in one of three layouts, chosen by an int type.
 * startGarvoLioDetailActivity puts the type and two HomeRecommendBean objects into the intent, and
 * initData reads them back. initEvents uses type 0, 1 or any other value to decide which rows are
 * visible and which bean fields fill them. The first bean supplies the image, name, phone, times
 * and address, and the second supplies the longer text sections. The reserve button only shows a
 * toast, and the back icon finishes the activity.
 */
package com.garvolio.garvolio.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.image.ImageFactory;
import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.AppManager;
import com.garvolio.frame_ui.base.BaseActivity;
import com.garvolio.frame_ui.haoli.HomeRecommendBean;
import com.garvolio.frame_ui.utils.JayCommonUtil;
import com.garvolio.frame_ui.utils.StatusBarUtil;
import com.garvolio.frame_ui.utils.ToastUtil;

public class GarvoLioDetailActivity extends BaseActivity {

    ImageView iv_back;
    TextView tv_title;
    ImageView iv_detail_pic;

    TextView tv_name;
    TextView tv_status;

    TextView tv_begin_time;
    TextView tv_end_time;
    TextView tv_teach_begin_time;
    TextView tv_teach_time;
    TextView tv_phone;
    TextView tv_address;
    TextView tv_teach_address;

    TextView tv_consult;
    TextView tv_consult_detail;
    TextView tv_mark;
    TextView tv_mark_detail;
    TextView tv_place_desc;
    TextView tv_place_desc_detail;
    TextView tv_coach_experience;
    TextView tv_coach_experience_detail;
    TextView tv_personal_glory;
    TextView tv_personal_glory_detail;

    LinearLayout llt_begin_time;
    LinearLayout llt_end_time;
    LinearLayout llt_teach_begin_time;
    LinearLayout llt_teach_time;
    LinearLayout llt_phone;
    LinearLayout llt_address;
    LinearLayout llt_teach_address;

    Button btn_reserve;

    int type = 0;  //0 -- 多米   1 -- 场馆  其他 -- 教练

    /**
     * The bean that supplies the header image, name, phone, time and address fields in every
     * layout.
     */
    HomeRecommendBean mHomeRecommendBean;
    /**
     * The bean that supplies the long text sections: production, tips, productionPlace, experience
     * or glory, depending on the type.
     */
    HomeRecommendBean mHomeRecommendBeanMore;

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Activity calls onCreateView once for each view it inflates, so these status bar settings
        // are reapplied on every one of those calls.
        setShowStutusBar(false);
        StatusBarUtil.setStatusTextColor(false, this);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onNoMistakeClick(View view) {
    }

    @Override
    public void initData() {
        super.initData();
        // Without an intent the fields keep their defaults: type 0 and both beans null.
        if (getIntent() == null) {
            return;
        }
        // If the "type" extra is missing, it defaults to 0, which selects the first layout.
        type = getIntent().getIntExtra("type", 0);
        // These keys must match the ones written in startGarvoLioDetailActivity.
        mHomeRecommendBean = (HomeRecommendBean) getIntent().getSerializableExtra("HomeRecommendBean");
        mHomeRecommendBeanMore = (HomeRecommendBean) getIntent().getSerializableExtra("HomeRecommendMore");

    }

    @Override
    public void initViews() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_detail_pic = findViewById(R.id.iv_detail_pic);

        tv_name = findViewById(R.id.tv_name);
        tv_status = findViewById(R.id.tv_status);

        tv_begin_time = findViewById(R.id.tv_begin_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_teach_begin_time = findViewById(R.id.tv_teach_begin_time);
        tv_teach_time = findViewById(R.id.tv_teach_time);
        tv_phone = findViewById(R.id.tv_phone);
        tv_address = findViewById(R.id.tv_address);
        tv_teach_address = findViewById(R.id.tv_teach_address);

        tv_consult = findViewById(R.id.tv_consult);
        tv_mark = findViewById(R.id.tv_mark);
        tv_mark_detail = findViewById(R.id.tv_mark_detail);

        tv_place_desc = findViewById(R.id.tv_place_desc);
        tv_place_desc_detail = findViewById(R.id.tv_place_desc_detail);
        tv_coach_experience = findViewById(R.id.tv_coach_experience);
        tv_coach_experience_detail = findViewById(R.id.tv_coach_experience_detail);
        tv_personal_glory = findViewById(R.id.tv_personal_glory);
        tv_personal_glory_detail = findViewById(R.id.tv_personal_glory_detail);

        llt_begin_time = findViewById(R.id.llt_begin_time);
        llt_end_time = findViewById(R.id.llt_end_time);
        llt_teach_begin_time = findViewById(R.id.llt_teach_begin_time);
        llt_teach_time = findViewById(R.id.llt_teach_time);
        llt_phone = findViewById(R.id.llt_phone);
        llt_address = findViewById(R.id.llt_address);
        llt_teach_address = findViewById(R.id.llt_teach_address);

        tv_consult_detail = findViewById(R.id.tv_consult_detail);
        btn_reserve = findViewById(R.id.btn_reserve);

        // The wait dialog stays for a fixed 500 ms. It is not tied to the image load started in
        // initEvents.
        waitDialog(4, false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDialog();
            }
        }, 500);


    }

    @Override
    public void initEvents() {
        // Each branch sets the visibility of every optional row and label itself, so adding a row
        // means updating all three branches. Type 0 shows the begin and end times and the address,
        // plus the consult section filled from the second bean's production.
        if (type == 0) {//多米
            tv_title.setText("内容详情");
            ImageFactory.get().loadImage(AppManager.get().getApplication(), iv_detail_pic, mHomeRecommendBean.pic);
            tv_name.setText(mHomeRecommendBean.title);
            tv_phone.setText(mHomeRecommendBean.phone);
            tv_status.setVisibility(View.GONE);
            llt_begin_time.setVisibility(View.VISIBLE);
            tv_begin_time.setText(mHomeRecommendBean.bigintimeStr);
            llt_end_time.setVisibility(View.VISIBLE);
            tv_end_time.setText(mHomeRecommendBean.endtimeStr);
            llt_teach_begin_time.setVisibility(View.GONE);
            llt_teach_time.setVisibility(View.GONE);
            llt_address.setVisibility(View.VISIBLE);
            tv_address.setText(mHomeRecommendBean.address);
            llt_teach_address.setVisibility(View.GONE);
            tv_consult.setVisibility(View.VISIBLE);
            tv_consult_detail.setVisibility(View.VISIBLE);
            tv_consult_detail.setText(mHomeRecommendBeanMore.production);
            tv_mark.setVisibility(View.GONE);
            tv_mark_detail.setVisibility(View.GONE);
            tv_place_desc.setVisibility(View.GONE);
            tv_place_desc_detail.setVisibility(View.GONE);
            tv_coach_experience.setVisibility(View.GONE);
            tv_coach_experience_detail.setVisibility(View.GONE);
            tv_personal_glory.setVisibility(View.GONE);
            tv_personal_glory_detail.setVisibility(View.GONE);

        } else if (type == 1) {//场馆
            // Type 1 uses the venue fields picPlace and placeName, hides every time row, and fills
            // the mark and description sections from the second bean's tips and productionPlace.
            tv_title.setText("场馆详情");

            ImageFactory.get().loadImage(AppManager.get().getApplication(), iv_detail_pic, mHomeRecommendBean.picPlace);
            tv_name.setText(mHomeRecommendBean.placeName);
            tv_phone.setText(mHomeRecommendBean.phone);
            tv_status.setVisibility(View.GONE);
            llt_begin_time.setVisibility(View.GONE);
            llt_end_time.setVisibility(View.GONE);
            llt_teach_begin_time.setVisibility(View.GONE);
            llt_teach_time.setVisibility(View.GONE);
            llt_address.setVisibility(View.VISIBLE);
            tv_address.setText(mHomeRecommendBean.address);
            llt_teach_address.setVisibility(View.GONE);
            tv_consult.setVisibility(View.GONE);
            tv_consult_detail.setVisibility(View.GONE);
            tv_mark.setVisibility(View.VISIBLE);
            tv_mark_detail.setVisibility(View.VISIBLE);
            tv_mark_detail.setText(mHomeRecommendBeanMore.tips);
            tv_place_desc.setVisibility(View.VISIBLE);
            tv_place_desc_detail.setVisibility(View.VISIBLE);
            tv_place_desc_detail.setText(mHomeRecommendBeanMore.productionPlace);
            tv_coach_experience.setVisibility(View.GONE);
            tv_coach_experience_detail.setVisibility(View.GONE);
            tv_personal_glory.setVisibility(View.GONE);
            tv_personal_glory_detail.setVisibility(View.GONE);
        } else {//教练
            // Any type other than 0 or 1, for example 2 or -1, gets this layout. It uses picCoach
            // and coachName, the teaching start time and teachYear, and the experience and glory
            // texts from the second bean.
            tv_title.setText("教练详情");
            ImageFactory.get().loadImage(AppManager.get().getApplication(), iv_detail_pic, mHomeRecommendBean.picCoach);
            tv_name.setText(mHomeRecommendBean.coachName);
            tv_phone.setText(mHomeRecommendBean.phone);
            tv_status.setVisibility(View.VISIBLE);
            // A cooperateType of 0 gives one label and background color, and any other value gives
            // the other pair.
            if (mHomeRecommendBean.cooperateType == 0) {
                tv_status.setBackgroundColor(Color.parseColor("#EB967A"));
                tv_status.setText("合作");
            } else {
                tv_status.setBackgroundColor(Color.parseColor("#48B656"));
                tv_status.setText("自营");
            }
            llt_begin_time.setVisibility(View.GONE);
            llt_end_time.setVisibility(View.GONE);
            llt_teach_begin_time.setVisibility(View.VISIBLE);
            tv_teach_begin_time.setText(mHomeRecommendBean.bigintimeStr);
            llt_teach_time.setVisibility(View.VISIBLE);
            tv_teach_time.setText(mHomeRecommendBean.teachYear);
            // This layout shows the same address field in the teaching-address row and hides the
            // general address row.
            llt_address.setVisibility(View.GONE);
            llt_teach_address.setVisibility(View.VISIBLE);
            tv_teach_address.setText(mHomeRecommendBean.address);
            tv_consult.setVisibility(View.GONE);
            tv_consult_detail.setVisibility(View.GONE);
            tv_mark.setVisibility(View.GONE);
            tv_mark_detail.setVisibility(View.GONE);
            tv_place_desc.setVisibility(View.GONE);
            tv_place_desc_detail.setVisibility(View.GONE);
            tv_coach_experience.setVisibility(View.VISIBLE);
            tv_coach_experience_detail.setVisibility(View.VISIBLE);
            tv_coach_experience_detail.setText(mHomeRecommendBeanMore.experience);
            tv_personal_glory.setVisibility(View.VISIBLE);
            tv_personal_glory_detail.setVisibility(View.VISIBLE);
            tv_personal_glory_detail.setText(mHomeRecommendBeanMore.glory);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        btn_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JayCommonUtil.isFastClick()) {
                    return;
                }
                // Reserving only shows this toast. Nothing is sent and the screen stays open.
                ToastUtil.showToast("操作成功！请等待回电");
            }
        });

    }

    @Override
    public int onLayoutResId() {
        return R.layout.activity_garvolio_detail;
    }

    /**
     * The static entry point for this screen. The extra keys and the type value set here are what
     * initData and initEvents read, and the beans are read back with getSerializableExtra.
     */
    public static void startGarvoLioDetailActivity(Context activity, int type, HomeRecommendBean homeRecommendBean, HomeRecommendBean homeRecommendBeanMore) {
        Intent intent = new Intent(activity, GarvoLioDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("HomeRecommendBean", homeRecommendBean);
        intent.putExtra("HomeRecommendMore", homeRecommendBeanMore);
        activity.startActivity(intent);
    }
}
