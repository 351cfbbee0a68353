/*
 * Drives the account screen list: each entry of list is a map whose Integer "type" picks one of
 * four holders, and both getItemViewType and onBindViewHolder read that key. The screen owner
 * fills the rows through addDataWithArray, the grid cells through addCellDataWithArray and the
 * profile through setUserBean. The header, device-ID and phone rows read userBean each time they
 * are bound. Taps are routed by adapter position: some open screens only when AppGlobals holds a
 * user token, others open agreement pages, and the logout and account-removal dialogs end in the
 * LogoutBlock callback the owner registers.
 */
package com.quarorix.xpzjz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.bean.MineCell;
import com.quarorix.xpzjz.bean.UserDetailBean;
import com.quarorix.xpzjz.databinding.MineHeadCellBinding;
import com.quarorix.xpzjz.databinding.MineListViewBinding;
import com.quarorix.xpzjz.databinding.MineTypeCellBinding;
import com.quarorix.xpzjz.ui.activity.CustomerServiceActivity;
import com.quarorix.xpzjz.ui.activity.UserInfoActivity;
import com.quarorix.xpzjz.ui.activity.WebViewActivity;
import com.quarorix.xpzjz.ui.view.LogoutAlertDialog;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.ToastyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the "mine" screen. Each row is a map in list, and its "type" entry picks the layout:
 * 0 header, 1 device-ID row, 2 titled setting row, 3 embedded grid of mineCells.
 */
public class MineAdapter extends RecyclerView.Adapter{
    /**
     * Values expected under the "type" key of each row map; getItemViewType passes them unchanged
     * to onCreateViewHolder as viewType.
     */
    public final static int TYPE_HEADER    = 0;
    public final static int TYPE_DEVICE_ID = 1;
    public final static int TYPE_SETTING   = 2;
    public final static int TYPE_GRID      = 3;

    public Context mContext;
    /**
     * Row maps in display order; an index here is also the position the click handler switches on,
     * so reordering rows changes what each tap does.
     */
    public ArrayList<Map<String, Object>> list = new ArrayList<>();
    /**
     * Cells for the embedded grid row; only the TYPE_GRID holder reads them.
     */
    public List<MineCell> mineCells  = new ArrayList<>();

    /**
     * Set by the screen owner; while it is null, confirming the logout or removal dialog does
     * nothing more.
     */
    public LogoutBlock logoutBlock;
    public LogoutBlock getLogoutBlock() {
        return logoutBlock;
    }
    public void setLogoutBlock(LogoutBlock logoutBlock) {
        this.logoutBlock = logoutBlock;
    }
    /**
     * Callback the owner implements to end the session; the logout and account-removal
     * confirmations both call this one method.
     */
    public interface LogoutBlock {
        void exitUserAcount();
    }

    public MineAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so calling it twice duplicates rows; the full-set notify
     * redraws every row, including the grid.
     */
    public void addDataWithArray(ArrayList<Map<String, Object>> array) {
        this.list.addAll(array);
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying; the grid shows new cells only after something else triggers a
     * rebind, such as addDataWithArray or setUserBean.
     */
    public void addCellDataWithArray(List<MineCell> models) {
        this.mineCells.addAll(models);
    }

    public UserDetailBean.DataBean userBean;
    public UserDetailBean.DataBean getUserBean() {
        return userBean;
    }
    /**
     * A null bean is ignored, so the previous profile stays on screen and this setter gives no way
     * to clear it.
     */
    public void setUserBean(UserDetailBean.DataBean bean) {
        if (bean != null) {
            this.userBean = bean;
            notifyDataSetChanged();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        MineTypeCellBinding mineTypeCellBinding;
        MineHeadCellBinding mineHeadCellBinding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Header, setting and grid rows use view binding; the device-ID row inflates its layout
        // directly and looks up its TextView by id.
        if (viewType == TYPE_HEADER) {
            mineHeadCellBinding = MineHeadCellBinding.inflate(inflater, parent, false);
            return new MineHeaderVH(mineHeadCellBinding.getRoot(), mineHeadCellBinding);
        } else if (viewType != TYPE_DEVICE_ID) {
            if (viewType == TYPE_SETTING) {

                mineTypeCellBinding = MineTypeCellBinding.inflate(inflater, parent, false);
                return new MineKindVH(mineTypeCellBinding.getRoot(), mineTypeCellBinding);
            } else if (viewType != TYPE_GRID) {
                return null;
            } else {
                MineListViewBinding listViewBinding = MineListViewBinding.inflate(inflater,parent,false);
                return new MineListViewVH(listViewBinding.getRoot(), listViewBinding);
            }
        } else {
            View view = inflater.inflate(R.layout.mine_vip_cell, parent, false);
            return new MineVipVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is read from the holder and kept in a final local so the click lambda below
        // can capture it; the row map, its type and the click case all come from this one index.
        final int bindPosition = holder.getBindingAdapterPosition();
        // The "type" entry must be an Integer: a missing key makes the unboxing throw
        // NullPointerException, and it must match the holder created for this position or the
        // casts below throw ClassCastException.
        int type = (int) this.list.get(bindPosition).get("type");
        if (type == TYPE_HEADER) {
            MineHeaderVH headerVH = (MineHeaderVH) holder;

            RoundedImageView userIcon = headerVH.binding.userIcon;
            // Both branches load the bundled default image; the nickname is shown only when the
            // bean, its user and the nickname are all non-null, otherwise the name is cleared so a
            // recycled holder keeps no old text.
            if (userBean != null && userBean.getUser() != null && userBean.getUser().getNickname() != null) {
                Glide.with(mContext).load(R.mipmap.default_icon).into(userIcon);
                headerVH.binding.userName.setText(userBean.getUser().getNickname());
            } else {
                Glide.with(mContext).load(R.mipmap.default_icon).into(userIcon);
                headerVH.binding.userName.setText("");
            }

        } else if (type != TYPE_DEVICE_ID) {
            if (type == TYPE_SETTING) {
                Map<String, Object> map = this.list.get(bindPosition);
                MineKindVH mineKindVH = (MineKindVH) holder;
                mineKindVH.bindData(map);
                // Only the setting row at list index 2 gets a value column, holding the user's
                // mobile or empty text when the user or mobile is missing; with no userBean the
                // value view is left as it was.
                if (bindPosition == 2 && userBean != null) {
                    if (userBean.getUser() != null && userBean.getUser().getMobile() != null)
                        mineKindVH.binding.mineTitleValueView.setText(userBean.getUser().getMobile());
                    else
                        mineKindVH.binding.mineTitleValueView.setText("");
                }
            } else if (type == TYPE_GRID && this.mineCells.size() > 0) {
                ((MineListViewVH) holder).setModel(this.mineCells);
            }
        } else {
            // The device ID is shown only when the whole chain is non-null; otherwise the text is
            // cleared so a recycled holder shows nothing stale.
            if (userBean != null && userBean.getUser() != null && userBean.getUser().getDeviceId() != null) {
                String idText = userBean.getUser().getDeviceId();
                ((MineVipVH) holder).id_text.setText(idText);
            }else{
                ((MineVipVH) holder).id_text.setText("");
            }
        }
        // A new listener replaces the old one on every bind. It switches on the position captured
        // at bind time, not on the row type, so cases 0 to 7 follow the order of list, and
        // positions past 7 do nothing. The token is read at tap time, so a login after binding
        // counts without a rebind.
        holder.itemView.setOnClickListener(v -> {
            String userToken = AppGlobals.getUserToken();
            switch (bindPosition){
                case 0:
                    // Positions 0 to 3 require a non-empty token; with none, a confirm dialog
                    // offers to start login through AppGlobals, and its cancel button does
                    // nothing.
                    if (TextUtils.isEmpty(userToken)) {
                        new LogoutAlertDialog(mContext).builder()
                                .setTitle("未登录")
                                .setMsg("是否重新登录")
                                .setLeftButton("取消", v2 -> {
                                }).setRightButton("确定", v2 -> {
                            AppGlobals.loginUserAccount("确定登录");
                                })
                                .show();
                    } else {
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case 1:
                    if (TextUtils.isEmpty(userToken)) {
                        new LogoutAlertDialog(mContext).builder()
                                .setTitle("未登录")
                                .setMsg("是否重新登录")
                                .setLeftButton("取消", v2 -> {
                                }).setRightButton("确定", v2 -> {
                            AppGlobals.loginUserAccount("确定登录");
                        })
                                .show();
                    }else {
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(userToken)) {
                        new LogoutAlertDialog(mContext).builder()
                                .setTitle("未登录")
                                .setMsg("是否重新登录")
                                .setLeftButton("取消", v2 -> {
                                }).setRightButton("确定", v2 -> {
                            AppGlobals.loginUserAccount("确定登录");
                                })
                                .show();
                    }else {
                        Intent intent = new Intent(mContext, UserInfoActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(userToken)) {
                        new LogoutAlertDialog(mContext).builder()
                                .setTitle("未登录")
                                .setMsg("是否重新登录")
                                .setLeftButton("取消", v2 -> {
                                }).setRightButton("确定", v2 -> {
                            AppGlobals.loginUserAccount("确定登录");
                        })
                                .show();
                    }else {
                        // Position 3 alone goes to customer service; positions 0 to 2 all go to
                        // the user info screen.
                        Intent intent = new Intent(mContext, CustomerServiceActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case 4:
                    // Agreement pages need no login; a null or empty URL from AppGlobals shows an
                    // error toast instead of opening the web view, and the page title and URL
                    // travel under the extras "title" and "web_url".
                    String privateUrl = AppGlobals.getPrivacyProUrl();
                    if(TextUtils.isEmpty(privateUrl)) {
                        ToastyUtil.errorToast(mContext,"出错了");
                    }else {
                        Intent intent = new Intent(mContext,WebViewActivity.class);
                        intent.putExtra("title","隐私协议");
                        intent.putExtra("web_url", privateUrl);
                        mContext.startActivity(intent);
                    }
                    break;
                case 5:
                    String userUrl = AppGlobals.getUserProUrl();
                    if(TextUtils.isEmpty(userUrl)){
                        ToastyUtil.errorToast(mContext,"出错了");
                    }else {
                        Intent intent = new Intent(mContext,WebViewActivity.class);
                        intent.putExtra("title","用户协议");
                        intent.putExtra("web_url", userUrl);
                        mContext.startActivity(intent);
                    }
                    break;
                case 6:
                    // Logout has no token check; only the confirm button reaches the callback, and
                    // only when one is registered.
                    new LogoutAlertDialog(mContext).builder().setTitle("退出登录")
                            .setMsg("确定是否退出目前登录的ID账号").setLeftButton("返回", v2 -> {
                            }).setRightButton("退出", v3 -> {
                                if (logoutBlock != null) {
                                    logoutBlock.exitUserAcount();
                                }
                            })
                            .show();
                    break;
                case 7:
                    // The removal dialog adds a description line and confirms through the same
                    // exitUserAcount callback as logout.
                    new LogoutAlertDialog(mContext).builder().setTitle("注销账号")
                        .setMsg("确定是否注销目前登录的ID账号").setDes("提示:选择注销账号后,平台将删除所有信息记录,无法再次找回您的账号信息")
                        .setLeftButton("返回", v2 -> {
                        }).setRightButton("确认", v3 -> {
                            if (logoutBlock != null) {
                                logoutBlock.exitUserAcount();
                            }
                        })
                        .show();
                break;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per map, so the grid counts as a single row whatever the number of cells.
        return this.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unboxes the row's "type" entry; RecyclerView hands this value to onCreateViewHolder as
        // viewType.
        return (int) this.list.get(position).get("type");
    }

    /**
     * Holds the header binding so bind code reaches userIcon and userName without view lookups.
     */
    public class MineHeaderVH extends RecyclerView.ViewHolder {

        public MineHeadCellBinding binding;

        public MineHeaderVH(@androidx.annotation.NonNull View itemView,MineHeadCellBinding itemBing) {
            super(itemView);
            this.binding = itemBing;
        }
    }

    /**
     * Device-ID row; the TextView is found once here and reused on every bind.
     */
    public class MineVipVH extends RecyclerView.ViewHolder {
        public TextView id_text;

        public MineVipVH(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            id_text = itemView.findViewById(R.id.user_id_text);
        }
    }

     public class MineKindVH extends RecyclerView.ViewHolder {

         public MineTypeCellBinding binding;

        public MineKindVH(@androidx.annotation.NonNull View itemView,MineTypeCellBinding itemBing) {
            super(itemView);
            this.binding = itemBing;
        }

        /**
         * Sets the title only when it equals one of six fixed strings; any other title leaves the
         * key view with its layout text or whatever a recycled holder showed. A map without
         * "title" throws NullPointerException on the first equals call.
         */
        public void bindData(Map map) {
            if (map.get("title").equals("绑定手机号")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("客服售后")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("隐私协议")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("用户协议")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("用户退出")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
            if (map.get("title").equals("用户注销")) {
                binding.mineTitleKeyView.setText(String.valueOf(map.get("title")));
            }
        }
    }

    /**
     * Embedded grid row; its inner adapter and click routing are built once per holder, and later
     * binds only swap the data.
     */
    public class MineListViewVH extends RecyclerView.ViewHolder {
        public MineListViewBinding binding;
        public MineListAdapter mineListAdapter;

        public MineListViewVH(@androidx.annotation.NonNull View itemView,MineListViewBinding itemBinding) {
            super(itemView);
            this.binding = itemBinding;
            // Two columns, vertical; the inner adapter gets the same outer context as this
            // adapter.
            GridLayoutManager manager = new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false);
            binding.mineListView.setLayoutManager(manager);
            mineListAdapter = new MineListAdapter();
            mineListAdapter.setMContext(mContext);
            binding.mineListView.setAdapter(mineListAdapter);
            mineListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // Grid positions are independent of the outer list: 0 opens customer service
                    // with no token check, 1 and 2 open the URLs from getPrivacyProUrl and
                    // getUserProUrl with the same empty-URL toast, 3 shows the logout dialog, and
                    // any other index does nothing.
                    switch (position){
                        case 0:
                            Intent intent1 = new Intent(mContext, CustomerServiceActivity.class);
                            mContext.startActivity(intent1);

                            break;
                        case 1:
                            String privateUrl = AppGlobals.getPrivacyProUrl();
                            if(TextUtils.isEmpty(privateUrl)) {
                                ToastyUtil.errorToast(mContext,"出错了");
                            }else {
                                Intent intent = new Intent(mContext,WebViewActivity.class);
                                intent.putExtra("title","隐私协议");
                                intent.putExtra("web_url", privateUrl);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 2:
                            String userUrl = AppGlobals.getUserProUrl();
                            if(TextUtils.isEmpty(userUrl)){
                                ToastyUtil.errorToast(mContext,"出错了");
                            }else {
                                Intent intent = new Intent(mContext,WebViewActivity.class);
                                intent.putExtra("title","用户协议");
                                intent.putExtra("web_url", userUrl);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 3:
                            new LogoutAlertDialog(mContext).builder().setTitle("退出登录")
                                    .setMsg("确定是否退出目前登录的ID账号").setLeftButton("返回", v2 -> {
                                    }).setRightButton("退出", v3 -> {
                                        if (logoutBlock != null) {
                                            logoutBlock.exitUserAcount();
                                        }
                                    })
                                    .show();
                            break;
                        default:
                            break;
                    }
                }
            });

        }
        public void setModel(List<MineCell> mineCellList) {
            // Hands the list to the BaseQuickAdapter as its new data set, replacing whatever it
            // showed before.
            mineListAdapter.setNewInstance(mineCellList);
        }
    }
}
