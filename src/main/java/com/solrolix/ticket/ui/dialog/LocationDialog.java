/*
 * Offers a bottom dialog that opens driving directions to one destination in either of two
 * external map apps, or cancels. The destination name and coordinates are fixed at construction
 * and read only when a button is tapped. onClick launches the matching route intent and then
 * dismisses. A launch failure, such as the target app not being installed, is caught and reported
 * with a toast instead of crashing.
 */
package com.solrolix.ticket.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.solrolix.lib.base.BaseBottomDialog;
import com.solrolix.lib.utils.ToastUtil;
import com.solrolix.ticket.R;

import java.util.ArrayList;
import java.util.List;

public class LocationDialog extends BaseBottomDialog implements View.OnClickListener{
    private Context mContext;
    private String dest,lng,lat;

    /**
     * The parameter order is destination, latitude, longitude. Swapping lat and lng at the call
     * site silently swaps the coordinates in both route URIs.
     */
    public LocationDialog(Context context,String dest,String lat,String lng) {
        super(context);
        this.mContext=context;
        this.dest=dest;
        this.lng=lng;
        this.lat=lat;

    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_location);
        initView();

    }

    private void initView() {
        findViewById(R.id.tv_gaode).setOnClickListener(this);
        findViewById(R.id.tv_baidu).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * Rounds only the top corners, as in the photo dialog: radius r fills the first four of the
     * eight radii and leaves both bottom corners square.
     */
    public static GradientDrawable getRoundRectDrawable(int radios, int pressed) {
        float[] outerR = new float[]{radios, radios, radios, radios, 0, 0, 0, 0};//左上 ， 右上 ， 右下 ， 左下
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadii(outerR);
        bgDrawable.setColor(pressed==0 ? Color.TRANSPARENT:pressed);
        return  bgDrawable;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.tv_baidu:
                // Each launch is attempted before dismissing. Because failures are handled inside
                // the launch methods, the dialog closes whether or not the app opened.
                locationBaidu();
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.tv_gaode:
                locationGaode();
                if (isShowing()) {
                    dismiss();
                }
                break;

        }
    }



    private void locationGaode() {
        try {
            // Intent.getIntent parses the string as an intent URI. With no Intent fragment, this
            // gives a view intent whose data is the whole androidamap URI. The coordinates are
            // inserted as given, while the destination name is percent-encoded so spaces or
            // ampersands cannot break the query.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=嘉时" +
                    "&sname=我的位置&dlat="+lat+"&dlon="+lng+"&dname="+Uri.encode(dest)+"&" +
                    "dev=0&m=0&t=0&showType=1");
            mContext.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.show("打开高德地图失败");
        }

    }

    private void locationBaidu() {
        // The Intent fragment after the hash sets the bdapp scheme and a package, so the intent
        // targets that one app. If the app is absent, startActivity throws and the catch shows a
        // toast. The encoded destination name is reused for the label, region and src fields.
        try {
            //打开百度  路线
            Intent intent = Intent.getIntent("intent://map/direction?" +
                "destination=latlng:"+lat+","+lng+"|name:"+Uri.encode(dest)+
                "&mode=driving&" +
                "region="+Uri.encode(dest)+"&" +
                "src="+Uri.encode(dest)+"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            mContext.startActivity(intent);
        }catch (Exception e){
            ToastUtil.show("打开百度地图失败");
            Log.e("intent",e.getMessage());
        }

    }

    /**
     * 判断是否安装目标应用
     * @param context
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name into a list and then checks it with contains. A
            // null package list leaves the names empty, so the result is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
