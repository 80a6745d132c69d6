/*
 * Presents a centered update prompt built from a version record. The release notes and version
 * name fill two text views, and two buttons report the user's choice through a callback. The
 * layout is inflated in the constructor, so the view already exists when onCreate attaches it.
 * Back presses and outside touches are disabled, so only the buttons can act.
 */
package com.solrolix.ticket.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolix.lib.base.BaseDialog;
import com.solrolix.ticket.R;
import com.solrolix.ticket.ui.bean.resp.VersionModel;

public class VersionUpdateDialog extends BaseDialog {
    private Context mContext;
    private int width=0,height=0;
    private VersionModel versionModel;
    private View mView;
    private OnVersionClick onVersionClick;
    public VersionUpdateDialog(Context context, VersionModel versionModel, OnVersionClick onVersionClick) {
        super(context);
        this.mContext=context;
        this.onVersionClick=onVersionClick;
        this.versionModel=versionModel;
        mView= LayoutInflater.from(context).inflate(R.layout.dialog_version_update,null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setDimAmount(0.7f);
        // The width is a dimension resource converted to whole pixels, and the height wraps the
        // content. Both must be set before setWidthHeight copies them into the window attributes.
        width=getContext().getResources().getDimensionPixelOffset(R.dimen.dp310);
        height= LinearLayout.LayoutParams.WRAP_CONTENT;
        setWidthHeight();
        mView.findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
            onVersionClick.onCancel();
        });

        // Update does not dismiss the dialog, so it stays on screen until the callback closes it.
        mView.findViewById(R.id.update).setOnClickListener(view -> {
            onVersionClick.onUpdate();
        });

        ((TextView)mView.findViewById(R.id.content)).setText(versionModel.getContent());
        ((TextView)mView.findViewById(R.id.version_code)).setText(versionModel.getVersion_name());

        // Cancel is shown only when is_force is null or 0. Any other value hides it, and since the
        // dialog cannot otherwise be cancelled, update is the only choice left.
        mView.findViewById(R.id.cancel).setVisibility(
                versionModel.is_force()==null || versionModel.is_force()==0?View.VISIBLE:View.GONE);
    }

    private void setWidthHeight(){
        Window window = this.getWindow();
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.width=width;
        lp.height=height;
        window.setAttributes(lp);
    }

    /**
     * 生成圆角矩形样式
     * @param radios 圆角大小
     * @param pressed 按下样式        @ColorInt
     * @return GradientDrawable
     */
    private static GradientDrawable getRoundRectDrawable(int radios, int pressed) {
        float[] outerR = new float[]{radios, radios, radios, radios, radios, radios, radios, radios};//左上 ， 右上 ， 右下 ， 左下
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadii(outerR);
        bgDrawable.setColor(pressed==0 ? Color.TRANSPARENT:pressed);
        return  bgDrawable;
    }


    public interface OnVersionClick{
        void onCancel();
        void onUpdate();
    }
}
