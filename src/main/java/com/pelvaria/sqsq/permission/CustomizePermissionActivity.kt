/*
 * Supplies the layout, the Lottie view and the animation setup that a base animation activity asks
 * for through overridable hooks. The setup loads a composition synchronously from assets and sets
 * it on the view. A failed load prints the error and finishes the activity, and no listeners are
 * added.
 */
package com.pelvaria.sqsq.permission

import animation.BaseAnimationActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.pelvaria.sqsq.R
import util.ResourceErrors

class CustomizePermissionActivity: BaseAnimationActivity() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_customize_permission
    }

    override fun findAnimationView(): LottieAnimationView {
        //设置使用到的布局文件中 Lottie 的 ID
        return findViewById(R.id.customize_loading)
    }

    override fun setupAnimation() {
        super.setupAnimation()
        //设置 image 根目录
        animationView.setImageAssetsFolder(ResourceErrors.decode(""))
        //设置布局文件中 Lottie 动画的名称
        val result: LottieResult<LottieComposition> = LottieCompositionFactory.fromAssetSync(
            this,
            ResourceErrors.decode("")
        )
        result.exception?.let {
            it.printStackTrace()
            finish()
        }
        // The composition is applied only when loading produced a value.
        result.value?.let {
            //设置 Lottie 动画
            animationView.setComposition(it)
        }
    }

    override fun setupListeners() {
    }
}
