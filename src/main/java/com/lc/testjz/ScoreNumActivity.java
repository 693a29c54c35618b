/*
 * Shows a score result screen. start puts a name and a score string into the launching Intent, and
 * iniView reads them back into the bound text views under a transparent, bold-titled bar whose
 * back button closes the screen.
 */
package com.lc.testjz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import com.lc.testjz.base.BaseActivity;
import com.lc.testjz.databinding.ActivityScoreNumBinding;

public class ScoreNumActivity extends BaseActivity<ActivityScoreNumBinding> {
    @Override
    protected void iniClick() {

    }

    @Override
    public void iniView() {
        super.iniView();
        binding.titleBar.setTitle("查成绩").setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        binding.titleBar.addLeftImageButton(R.mipmap.ic_back_white, R.id.tv_name).setOnClickListener(v -> finish());
        // The extra keys read here must match those written in start; without them getStringExtra
        // returns null.
        binding.tvName.setText(getIntent().getStringExtra("name"));
        binding.tvNumber.setText(getIntent().getStringExtra("fenshu"));
    }

    @Override
    public void iniData() {
        super.iniData();
    }

    public static void start(Context context, String id,String name,String fenshu) {
        Intent intent = new Intent(context, ScoreNumActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("fenshu", fenshu);
        context.startActivity(intent);
    }
}
