/*
 * Binds ContactsBean rows showing a name, a phone number with an optional country code, and two
 * status icons chosen from the bean's status and statusCDC codes. The two section methods map
 * between a row and the first character of its letters value, the pairing an alphabetical index
 * bar needs. One turns a position into a character code, and the other scans for the first row
 * starting with a given code. Both read getData() and call charAt(0), so an empty letters string
 * throws.
 */
package com.garvolio.garvolio.main.adapter.contacts;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvolio.garvolio.R;
import com.garvolio.frame_ui.base.recyclerview.BaseAdapter;
import com.garvolio.frame_ui.base.recyclerview.BaseHolder;
import com.garvolio.frame_ui.bean.contacts.ContactsBean;

import java.util.List;

public class ContactsAdapter extends BaseAdapter<ContactsBean> {


    public ContactsAdapter(List<ContactsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ContactsHolder(v);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_main_contacts;
    }

    /**
     * Returns the raw char code of the first letter without uppercasing it, so letters "Bob" gives
     * 66 and "bob" gives 98.
     */
    public int getSectionForPosition(int position) {
        return getData().get(position).getLetters().charAt(0);
    }

    /**
     * Linear scan from the top, where the first row whose uppercased first letter equals section
     * wins. For letters ["A","b","B"] and section 66 ('B'), it returns 1 because "b" uppercases to
     * 'B'. With no match it returns -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getData().get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    class ContactsHolder extends BaseHolder<ContactsBean> {

        TextView tv_name_item_contacts;
        TextView tv_phone_item_contacts;
        ImageView iv_status_item_contacts;
        ImageView iv_status_cdc_item_contacts;
        ImageView iv_avatar_item_contacts;

        public ContactsHolder(View itemView) {
            super(itemView);
            tv_name_item_contacts = itemView.findViewById(R.id.tv_name_item_contacts);
            tv_phone_item_contacts = itemView.findViewById(R.id.tv_phone_item_contacts);
            iv_status_item_contacts = itemView.findViewById(R.id.iv_status_item_contacts);
            iv_status_cdc_item_contacts = itemView.findViewById(R.id.iv_status_cdc_item_contacts);
            iv_avatar_item_contacts = itemView.findViewById(R.id.iv_avatar_item_contacts);
        }

        @Override
        public void setData(ContactsBean data, int position) {

            tv_name_item_contacts.setText(data.name);
            // With no country code only the number is shown. Otherwise %1s and %2s are minimum
            // widths, so ccCode "44" and phoneNum "123" give "+44 123", while a one-character
            // number would be left-padded with a space.
            if (TextUtils.isEmpty(data.ccCode)) {
                tv_phone_item_contacts.setText(data.phoneNum);
            } else {
                tv_phone_item_contacts.setText(String.format("+%1s %2s", data.ccCode, data.phoneNum));
            }

            // Only codes 0, 1, 3, 4 and 5 are handled. Any other code, such as 2, changes nothing,
            // so the icon keeps whatever visibility and image this holder last showed.
            switch (data.status) {
                case 0:
                    iv_status_item_contacts.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_status_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_item_contacts.setImageResource(R.mipmap.icon_40_r_01);
                    break;
                case 3:
                    iv_status_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_item_contacts.setImageResource(R.mipmap.icon_40_r_02);
                    break;
                case 4:
                    iv_status_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_item_contacts.setImageResource(R.mipmap.icon_40_r_03);
                    break;
                case 5:
                    iv_status_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_item_contacts.setImageResource(R.mipmap.icon_40_r_04);
                    break;
            }

            // Uses the same code table as status, applied to the second icon with its own set of
            // images. Unlisted codes likewise leave that icon as this holder last showed it.
            switch (data.statusCDC) {
                case 0:
                    iv_status_cdc_item_contacts.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_status_cdc_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_cdc_item_contacts.setImageResource(R.mipmap.icon_40_s_01);
                    break;
                case 3:
                    iv_status_cdc_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_cdc_item_contacts.setImageResource(R.mipmap.icon_40_s_02);
                    break;
                case 4:
                    iv_status_cdc_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_cdc_item_contacts.setImageResource(R.mipmap.icon_40_s_03);
                    break;
                case 5:
                    iv_status_cdc_item_contacts.setVisibility(View.VISIBLE);
                    iv_status_cdc_item_contacts.setImageResource(R.mipmap.icon_40_s_04);
                    break;
            }


        }

        @Override
        public void onRelease() {

        }
    }

}
