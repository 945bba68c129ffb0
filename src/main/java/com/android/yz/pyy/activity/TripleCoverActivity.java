/*
 * Turns one photo into a three-panel cover. The user imports a photo, and the system crop screen
 * cuts it to a fixed aspect. splitImage then cuts the crop into a columns × rows grid of
 * ImagePiece bitmaps, stored in pieces, plus numbered copies in forwardPieces and reversePieces.
 * refreshPreview picks one of those lists from numberMode and orderReversed. It draws the optional
 * titles onto the first and third entries and hands the result, outputPieces, to the grid adapter.
 * The export button writes every entry of outputPieces as a JPEG under the public Downloads
 * folder, and colour changes are routed through colorTarget, which must be set before the picker
 * opens.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.MoveOnlyTouchListener;
import app.callback2.PreViewDialogListener;
import app.util2.AppUtils2;
import app.util2.ImageUtils;
import app.util2.StatusBarUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.ImagePiece;
import com.android.yz.pyy.dialog.ImageMethodSelectDialog;
import com.android.yz.pyy.dialog.PreViewEffectDialog;
import com.android.yz.pyy.widget.MyGridView;

import adapter.PieceAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import wang.relish.colorpicker.ColorPickerDialog;

/**
 * Implements OnColorPickedListener so every ColorPickerDialog opened by showColorPicker reports
 * its choice back to onColorPicked.
 */
public class TripleCoverActivity extends BaseActivity implements ColorPickerDialog.OnColorPickedListener {
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.btn_preview_effect)
    public TextView btnPreviewEffect;
    @BindView(R.id.scrollview)
    public ScrollView scrollview;
    @BindView(R.id.img_select_photo)
    public ImageView imgSelectPhoto;
    @BindView(R.id.gridView)
    public MyGridView gridView;
    @BindView(R.id.edit_left_title)
    public EditText editLeftTitle;
    @BindView(R.id.btn_left_title_color)
    public TextView btnLeftTitleColor;
    @BindView(R.id.btn_left_title_apply)
    public TextView btnLeftTitleApply;
    @BindView(R.id.btn_num_order_Reverse)
    public TextView btnNumOrderReverse;
    @BindView(R.id.btn_num_add_remove)
    public TextView btnNumAddRemove;
    @BindView(R.id.btn_num_color)
    public TextView btnNumColor;
    @BindView(R.id.edit_right_title)
    public EditText editRightTitle;
    @BindView(R.id.btn_right_title_color)
    public TextView btnRightTitleColor;
    @BindView(R.id.btn_right_title_apply)
    public TextView btnRightTitleApply;
    @BindView(R.id.linear_layout_operate)
    public LinearLayout linearLayoutOperate;
    @BindView(R.id.linear_layout_button)
    public LinearLayout linearLayoutButton;
    @BindView(R.id.tv_modify)
    public TextView tvModify;
    @BindView(R.id.tv_export)
    public TextView tvExport;
    public Uri sourceUri;
    public Uri cropUri;
    /**
     * Unnumbered pieces in row-major order, replaced by each successful splitImage. They stay null
     * until the first crop completes, and both numbered lists are drawn from them.
     */
    public ArrayList<ImagePiece> pieces;
    /**
     * Copies of pieces with labels 1..n drawn on them. The list object is reused and refilled by
     * drawForwardNumbers.
     */
    public ArrayList<ImagePiece> forwardPieces;
    /**
     * Copies of pieces with labels n..1 drawn on them, refilled by drawReverseNumbers.
     */
    public ArrayList<ImagePiece> reversePieces;
    /**
     * What the grid shows, the preview dialog receives and export saves. It is rebuilt from one of
     * the three source lists on every refreshPreview.
     */
    public ArrayList<ImagePiece> outputPieces;

    public PieceAdapter pieceAdapter;
    //默认参数
    public int columns = 3;
    /**
     * Together with columns this fixes the grid splitImage cuts; with 3 × 1 each piece is a third
     * of the crop's width and its full height. rows also sets the crop's aspectY.
     */
    public int rows = 1;
    public int orderReversed = 0;//0正序，1反序
    public int numberMode = 0;//0显示序号，1不显示序号
    public int numberColor = 0;
    public int leftTitleColor = 0;
    public int rightTitleColor = 0;
    /**
     * Must be set by the click handler before showColorPicker, because both that method and
     * onColorPicked branch on it.
     */
    public int colorTarget = 0;//0序号，1左联标题，2右联标题
    /**
     * Once set to true by an apply button these flags are never set back to false in this class,
     * so every later refresh redraws the titles from the current edit text.
     */
    public boolean leftTitleApplied = false;
    public boolean rightTitleApplied = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triple_cover);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("三联封面");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // All three colours start as white. numberColor must be set before the first splitImage,
        // which draws numbers with it.
        numberColor = getResources().getColor(R.color.colorWhite);
        leftTitleColor = getResources().getColor(R.color.colorWhite);
        rightTitleColor = getResources().getColor(R.color.colorWhite);

        // Startup shows only the select-photo image; the grid and controls appear after the first
        // crop.
        setViewMode(defaultMode);
        pieceAdapter = new PieceAdapter(this);
        gridView.setAdapter(pieceAdapter);
        gridView.setOnTouchListener(new MoveOnlyTouchListener());
    }

    /**
     * 显示正序数字
     *
     * @param color int
     */
    public final void drawForwardNumbers(int color) {
        if (forwardPieces != null) {
            forwardPieces.clear();
        } else {
            forwardPieces = new ArrayList<>();
        }
        for (int i = 0; i < pieces.size(); i++) {
            Bitmap b = pieces.get(i).bitmap;
            Bitmap draw = ImageUtils.drawNumber(this, b, String.valueOf(i + 1), color);
            ImagePiece piece = new ImagePiece();
            piece.bitmap = draw;
            piece.index = i;
            forwardPieces.add(piece);
        }
    }

    /**
     * 显示逆序数字
     *
     * @param color int
     */
    public final void drawReverseNumbers(int color) {
        if (reversePieces != null) {
            reversePieces.clear();
        } else {
            reversePieces = new ArrayList<>();
        }
        for (int i = 0; i < pieces.size(); i++) {
            Bitmap b = pieces.get(i).bitmap;
            // The bitmaps keep their order and only the labels count down: with three pieces, i =
            // 0, 1, 2 gives labels 3, 2, 1.
            Bitmap draw = ImageUtils.drawNumber(this, b, String.valueOf(pieces.size() - i), color);
            ImagePiece piece = new ImagePiece();
            piece.bitmap = draw;
            piece.index = i;
            reversePieces.add(piece);
        }
    }

    /**
     * 空状态/设置状态
     *
     * @param mode 0/1
     */
    public final void setViewMode(int mode) {
        // Mode 0 shows only the photo picker. Mode 1 hides it and shows the grid, the operation
        // panel and the button row. Any other value changes nothing.
        if (mode == 0) {
            imgSelectPhoto.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            linearLayoutOperate.setVisibility(View.GONE);
            linearLayoutButton.setVisibility(View.GONE);
        } else if (mode == 1) {
            imgSelectPhoto.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            linearLayoutOperate.setVisibility(View.VISIBLE);
            linearLayoutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按当前选择的目标弹出取色框
     */
    public final void showColorPicker() {
        // Each branch seeds the dialog with the current colour of its target. A colorTarget
        // outside 0–2 opens no dialog.
        if (colorTarget == 0) {//序号
            ColorPickerDialog dialog = new ColorPickerDialog.Builder(this, numberColor).build();
            dialog.setHexValueEnabled(false);
            dialog.setOnColorChangedListener(this);
            dialog.show();
        } else if (colorTarget == 1) {//左联标题
            ColorPickerDialog dialog = new ColorPickerDialog.Builder(this, leftTitleColor).build();
            dialog.setHexValueEnabled(false);
            dialog.setOnColorChangedListener(this);
            dialog.show();
        } else if (colorTarget == 2) {//右联标题
            ColorPickerDialog dialog = new ColorPickerDialog.Builder(this, rightTitleColor).build();
            dialog.setHexValueEnabled(false);
            dialog.setOnColorChangedListener(this);
            dialog.show();
        }
    }

    @Override
    public void onColorPicked(int color) {
        // Numbers are drawn into the bitmaps, so a new number colour means rebuilding both
        // numbered lists. Title colours are only stored here and take effect when refreshPreview
        // draws the titles.
        if (colorTarget == 0) {//序号
            numberColor = color;
            if (pieces != null) {
                drawForwardNumbers(numberColor);
                drawReverseNumbers(numberColor);
            }
        } else if (colorTarget == 1) {//左联标题
            leftTitleColor = color;
        } else if (colorTarget == 2) {//右联标题
            rightTitleColor = color;
        }
        refreshPreview();
    }

    /**
     * 刷新预览图
     */
    public final void refreshPreview() {
        // Clears and refills the same list object the adapter already holds, so the grid's data
        // changes as soon as this runs.
        if (outputPieces != null) {
            outputPieces.clear();
        } else {
            outputPieces = new ArrayList<>();
        }
        //添加条目
        if (numberMode == 0) {
            //带序号
            if (orderReversed == 0) {//正序
                // Relies on splitImage having built forwardPieces and reversePieces; both are
                // rebuilt whenever the pieces or the number colour change.
                outputPieces.addAll(forwardPieces);
            } else if (orderReversed == 1) {//逆序
                outputPieces.addAll(reversePieces);
            }
        } else if (numberMode == 1) {
            //不带序号
            outputPieces.addAll(pieces);
        }

        if (leftTitleApplied) {
            if (outputPieces != null && outputPieces.size() > 0) {
                Bitmap b = outputPieces.get(0).bitmap;
                String s = editLeftTitle.getText().toString();
                int c = leftTitleColor;
                // Text size is scaled from the piece bitmap and then converted from dp to pixels.
                // The measured bounds let y add the text's height to the 10dp top margin.
                int defaultTextSize = ImageUtils.getTextSize(b, 45);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(c);
                paint.setTextSize(ImageUtils.dp2px(this, defaultTextSize));
                Rect rect = new Rect();
                paint.getTextBounds(s, 0, s.length(), rect);
                int x = ImageUtils.dp2px(this, 10);
                int y = ImageUtils.dp2px(this, 10) + rect.height();
                Bitmap draw = ImageUtils.drawText(b, s, paint, x, y);
                ImagePiece piece = new ImagePiece();
                piece.bitmap = draw;
                piece.index = 0;
                // Only the output list's entry is replaced with a new ImagePiece; pieces and the
                // numbered lists keep their own entries.
                outputPieces.set(0, piece);
            }
        }
        if (rightTitleApplied) {
            // The right title needs at least three pieces and goes on index 2, the third panel in
            // the default 3 × 1 grid.
            if (outputPieces != null && outputPieces.size() > 2) {
                Bitmap b = outputPieces.get(2).bitmap;
                String s = editRightTitle.getText().toString();
                int c = rightTitleColor;
                int defaultTextSize = ImageUtils.getTextSize(b, 45);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(c);
                paint.setTextSize(ImageUtils.dp2px(this, defaultTextSize));
                Rect rect = new Rect();
                paint.getTextBounds(s, 0, s.length(), rect);
                // Right-aligns the text: for a 360 px wide piece, 120 px of text and 10dp = 30 px,
                // x = 360 − 120 − 30 = 210.
                int x = b.getWidth() - rect.width() - ImageUtils.dp2px(this, 10);
                int y = ImageUtils.dp2px(this, 10) + rect.height();
                Bitmap draw = ImageUtils.drawText(b, s, paint, x, y);
                ImagePiece piece = new ImagePiece();
                piece.bitmap = draw;
                piece.index = 2;
                outputPieces.set(2, piece);
            }
        }

        // The adapter gets a reference to outputPieces, not a copy; notifyDataSetChanged makes the
        // grid redraw it.
        pieceAdapter.pieces = outputPieces;
        pieceAdapter.notifyDataSetChanged();
    }

    /**
     * 选择导入方式
     */
    public final void showMethodDialog() {
        // Builds the same import dialog as the select-photo and modify buttons, with a
        // TripleCoverPickListener bound to this activity and the dialog.
        ImageMethodSelectDialog dialog = new ImageMethodSelectDialog(this);
        dialog.setOnClickListener(new TripleCoverPickListener(this, dialog));
        dialog.show();
    }

    /**
     * 按行列分割图片
     */
    public final void splitImage(Bitmap origin, int columnNum, int rowsNum) throws Exception {
        // A null origin, such as a failed decode, raises NullPointerException here; it is caught
        // and rethrown as a plain Exception whose message the caller shows as a toast.
        try {
            ArrayList<ImagePiece> parts = new ArrayList<>(columnNum * rowsNum);
            int originWidth = origin.getWidth();
            int originHeight = origin.getHeight();

            // Integer division drops any remainder: a 1000 px wide crop in 3 columns gives 333 px
            // pieces at x = 0, 333 and 666, leaving the last pixel column unused. A zero column or
            // row count throws ArithmeticException, which the catch below does not handle.
            int pieceWidth = originWidth / columnNum;
            int pieceHeight = originHeight / rowsNum;

            for (int i = 0; i < rowsNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    ImagePiece piece = new ImagePiece();
                    // Row-major index: row 0, column 2 gets 2 + 0 × 3 = 2.
                    piece.index = j + i * columnNum;
                    int xValue = j * pieceWidth;
                    int yValue = i * pieceHeight;
                    piece.bitmap = Bitmap.createBitmap(origin, xValue, yValue, pieceWidth, pieceHeight);

                    parts.add(piece);
                }
            }
            // pieces is replaced only after every cut succeeds, and both numbered lists are then
            // redrawn with the current numberColor.
            pieces = parts;
            drawForwardNumbers(numberColor);
            drawReverseNumbers(numberColor);
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new Exception("操作失败，请重试");
        }
    }

    /**
     * 裁剪图片
     *
     * @param uri 图片原链接
     */
    public final void cropImage(Uri uri) {
        // 调用系统裁剪图片的功能
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra("aspectX", 3 * 38);
        // With rows = 1 the ratio is 114 : 48, so each of the three columns later cut from the
        // crop is 38 : 48.
        intent.putExtra("aspectY", rows * 48);
        intent.putExtra("scale", true);//可以缩放
        // The crop always goes to one fixed file in Downloads, deleted and recreated before each
        // crop. An IOException is only logged, and cropUri is set anyway.
        File cropFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/crop_image.jpg");//裁剪图片的存储位置
        try {
            if (cropFile.exists()) {
                cropFile.delete();
            }
            cropFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cropUri = Uri.fromFile(cropFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);//裁剪图片保存的路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//裁剪的图片格式
        intent.putExtra("return-data", false);
        // Request code 3 brings the crop result back to the crop-finished branch of
        // onActivityResult.
        startActivityForResult(intent, 3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled camera, gallery or crop leaves
        // the screen as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4://拍照
                    // Crops sourceUri, which must already point at the photo the camera wrote
                    // before this result arrives.
                    cropImage(sourceUri);
                    break;
                case 2://打开相册
                    if (data != null) {
                        Uri uri = data.getData();
                        cropImage(uri);
                    }
                    break;
                case 3://裁剪完成
                    try {
                        //该uri是上面设置的裁剪照片之后的输出路径
                        Bitmap bi = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropUri));
                        try {
                            splitImage(bi, columns, rows);//分割图片
                        } catch (Exception e) {
                            AppUtils2.showToast(e.getMessage());
                            // Leaves the switch before setViewMode, so a failed split keeps the
                            // previous view and preview.
                            break;
                        }
                        setViewMode(1);
                        refreshPreview();
                    } catch (FileNotFoundException e) {
                        AppUtils2.showToast("未找到文件信息，请确认是否开启权限");
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_back, R.id.btn_preview_effect, R.id.img_select_photo,
            R.id.btn_left_title_color, R.id.btn_left_title_apply,
            R.id.btn_num_order_Reverse, R.id.btn_num_add_remove, R.id.btn_num_color,
            R.id.btn_right_title_color, R.id.btn_right_title_apply,
            R.id.tv_modify, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_left_title_apply:
                leftTitleApplied = true;
                refreshPreview();
                break;
            case R.id.btn_left_title_color:
                colorTarget = 1;
                showColorPicker();
                break;
            case R.id.btn_right_title_apply:
                rightTitleApplied = true;
                refreshPreview();
                break;
            case R.id.btn_right_title_color:
                colorTarget = 2;
                showColorPicker();
                break;
            case R.id.btn_num_add_remove:
                // The button's own label holds the state: the label names what the next press will
                // do. A label matching neither string leaves numberMode unchanged but still
                // refreshes.
                if (btnNumAddRemove.getText().equals("移除序号")) {
                    btnNumAddRemove.setText("添加序号");
                    numberMode = 1;
                } else if (btnNumAddRemove.getText().equals("添加序号")) {
                    btnNumAddRemove.setText("移除序号");
                    numberMode = 0;
                }
                refreshPreview();
                break;
            case R.id.btn_num_order_Reverse:
                // When the label reads 反序序号, numbers are currently forward, and a press switches
                // to reverse and swaps the label; the other branch undoes this.
                if (btnNumOrderReverse.getText().equals("反序序号")) {
                    btnNumOrderReverse.setText("正序序号");
                    orderReversed = 1;
                } else if (btnNumOrderReverse.getText().equals("正序序号")) {
                    orderReversed = 0;
                    btnNumOrderReverse.setText("反序序号");
                }
                refreshPreview();
                break;
            case R.id.btn_num_color:
                colorTarget = 0;
                showColorPicker();
                break;
            case R.id.btn_preview_effect://预览效果
                // The dialog gets the current outputPieces, which are still null before the first
                // crop.
                PreViewEffectDialog dialog1 = new PreViewEffectDialog(this, outputPieces);
                dialog1.setOnClickListener(new PreViewDialogListener(dialog1));
                dialog1.show();
                break;
            case R.id.img_select_photo:
            case R.id.tv_modify:
                ImageMethodSelectDialog dialog = new ImageMethodSelectDialog(this);
                dialog.setOnClickListener(new TripleCoverPickListener(this, dialog));
                dialog.show();
                break;
            case R.id.tv_export:
                // Export needs a built preview. Without storage permission only the permission
                // dialog is shown and nothing is saved.
                if (outputPieces != null) {
                    if (!AppUtils2.hasStoragePermission(this)) {
                        showStorageDialog();
                    } else {
                        for (ImagePiece piece : outputPieces) {
                            Bitmap bitmap1 = piece.bitmap;
                            // 首先保存图片
                            String appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                                    File.separator + "triplecover";
                            File file = new File(appDir);
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            // Files are named by the current time in milliseconds inside
                            // Downloads/triplecover, which is created once if absent.
                            String fileName = System.currentTimeMillis() + ".jpg";
                            File currentFile = new File(file, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(currentFile);
                                // Saved as JPEG at quality 60.
                                bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                                fos.flush();
                                fos.close();
                                //通知相册更新
                                Uri uri = Uri.fromFile(currentFile);
                                // The media scanner broadcast lets the gallery list the new file.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // An IOException stops the whole export; pieces saved before it
                                // stay on disk.
                                return;
                            }
                            // Shown once per saved piece, so a three-panel export shows three
                            // toasts.
                            AppUtils2.showToast("保存成功");
                        }
                    }
                } else {
                    AppUtils2.showToast("操作无效，请重新生成");
                }
                break;
        }
    }

    /**
     * Mode value passed to setViewMode at startup: 0 is the empty state, in which only the photo
     * picker is visible.
     */
    public static final int defaultMode = 0;

}
