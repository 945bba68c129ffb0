/*
 * Shows a full-screen dialog whose grid lists the ImagePiece items passed to the constructor,
 * through a PieceAdapter. ButterKnife binds the layout views in onCreate. Both the back row and
 * the cancel button end up in onClick, and a tap does nothing unless setOnClickListener has stored
 * a listener first.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.ImagePiece;
import com.android.yz.pyy.widget.MyGridView;

import adapter.PieceAdapter;
import app.callback2.PreViewDialogListener;

import java.util.List;

public class PreViewEffectDialog extends BaseDialog {

    /**
     * Declares no methods; an instance is the listener that onClick checks for null before
     * reacting.
     */
    public interface PreViewEffectListener{

    }

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.gridView)
    public MyGridView gridView;

    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    public PreViewEffectListener listener;

    /**
     * No copy is made: the same list object becomes the adapter's pieces in onCreate.
     */
    public List<ImagePiece> imagePieces ;

    public PreViewEffectDialog(Context context, List<ImagePiece> imagePieces) {
        super(context, R.style.publicDialog);
        this.imagePieces = imagePieces;
    }

    @OnClick({R.id.ll_back, R.id.btn_cancel})
    public void onClick(View view) {
        // Back and cancel share one branch, so both react the same way; with no listener set, a
        // tap leaves the dialog open.
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.btn_cancel:
                if (listener != null) ((PreViewDialogListener) listener).dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // required view in the window and throws if one is missing.
        setContentView(R.layout.dialog_preview_effect);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
        // INVISIBLE rather than GONE keeps their space in the title bar.
        title.setVisibility(View.INVISIBLE);
        tvRightBtn.setVisibility(View.INVISIBLE);
        PieceAdapter adapter = new PieceAdapter(getContext());
        adapter.pieces = imagePieces;
        gridView.setAdapter(adapter);
    }

    public void setOnClickListener(PreViewEffectListener listener){
        this.listener = listener;
    }
}
