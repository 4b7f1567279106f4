/*
 * Shows a list of home images loaded with Glide, and a tap on an image opens CommonWebActivity
 * with that item's url. Rows are recycled through a ViewHolder kept in the view tag. setNewDatas
 * replaces the whole list and refreshes it.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.model.response.JsonHomeData;
import jp.co.syberia.ui.activity.CommonWebActivity;
import jp.co.syberia.util.AndroidUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class HomeAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<JsonHomeData> datas;

    public RequestOptions optionsWork;


    public HomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        optionsWork =  new RequestOptions().placeholder(R.drawable.default_home_banner1);


    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before setNewDatas has run.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, so this call is only valid once datas has been set.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Only new rows are inflated and get their ImageView looked up. Recycled rows take the
        // cached holder back from the tag.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_home2, null);
            holder.imgHome = convertView.findViewById(R.id.imgHome);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final JsonHomeData data = datas.get(position);
        String requestUrl = "";
        // An image value such as img.png is appended to the menu base URL, while a value starting
        // with http is used as it is. An empty value leaves requestUrl empty, and it is still
        // passed to Glide.
        if(!TextUtils.isEmpty(data.getImage())) {
            // relative image paths are resolved against the menu image host
            requestUrl = data.getImage().startsWith("http") ? data.getImage() : new StringBuilder("http://img-host.example/img/menu/").append(data.getImage()).toString();
        }


        // If AndroidUtil judges the context not valid, no load happens and the row keeps the image
        // it showed before.
        if(AndroidUtil.isValidContextForGlide(context)) {
            Glide.with(context).load(requestUrl).into(holder.imgHome);
        }

        // A new listener is set on every bind, so a recycled row opens the url of the item now at
        // its position.
        holder.imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imgHome.getContext().startActivity(new Intent(context, CommonWebActivity.class).putExtra("url", data.getUrl()));
            }
        });

        return convertView;
    }

    public void setNewDatas(ArrayList<JsonHomeData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public ImageView imgHome;

        private ViewHolder() {}
    }
}
