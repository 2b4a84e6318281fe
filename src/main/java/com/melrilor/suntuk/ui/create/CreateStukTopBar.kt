/*
 * Builds the bar's two actions. The first is an a2_2.a button that launches sheetState.m() on
 * scope. The second is a q_2.a block keyed on the current StukType, which shows one a2_2.a button
 * per type. That button moves stukState around the cycle TEXT, TEXT_IMAGE, VOICE and back to TEXT.
 * In VOICE, if voiceState is not StandBy, it calls mainViewModel.deleteRecord() instead.
 */
package com.melrilor.suntuk.ui.create

import androidx.activity.i_2
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.RecordStatus
import g0.a2_2
import g0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m0.b2_2
import m0.g_2 as Composer
import m0.r0_2
import s.q_2
import x.z0_2

/**
 * stukState is both the key of q_2.a and the target of the cycle clicks, while voiceState is read
 * only in the VOICE check.
 */
class CreateStukTopBar(
    private val scope: CoroutineScope,
    private val sheetState: h3_2,
    private val stukState: r0_2<StukType>,
    private val voiceState: b2_2<RecordStatus>,
    private val mainViewModel: MainViewModel
) : Function3<z0_2, Composer, Int, kotlin.Unit> {

    override fun invoke(
        topAppBarScope: z0_2, composer: Composer, presentComposer: Int
    ) {
        // With presentComposer = 0x10, masking by 0x51 gives 0x10, so composer.s() decides whether
        // anything is built. Any other masked value always builds.
        if ((presentComposer and 0x51) != 0x10 || !composer.s()) {
            a2_2.a(
                { scope.launch { sheetState.m() } }, null, false, null,
                `ComposableSingletons$CreateStukScreenKt`.INSTANCE.`getLambda_2$app_release`(),
                composer, 24576, 14
            )

            q_2.a(
                CreateStukScreenKt.`_access$CreateStukScreen$lambda_19`(stukState), null, null,
                i_2.q(composer, -819889030, true) { targetState: StukType, contentComposer: Composer, changed: Int ->
                    var dirty = changed
                    // If the 0x0e bits of changed are zero, dirty gains 4 when Q(targetState) is
                    // true and 2 otherwise. For example, changed = 0x10 with Q false gives 0x12.
                    if ((changed and 0x0e) == 0) {
                        dirty = changed or (if (contentComposer.Q(targetState)) 4 else 2)
                    }
                    // Only a masked value of 0x12, as in that example, can reach
                    // contentComposer.A(), and only when s() also returns true.
                    if ((dirty and 0x5b) == 0x12 && contentComposer.s()) {
                        contentComposer.A()
                    } else if (targetState == StukType.VOICE &&
                        CreateStukScreenKt.`_access$CreateStukScreen$lambda_24`(voiceState) != RecordStatus.StandBy
                    ) {
                        /* 退到文本，要区分录音和文本改变图像 */
                        contentComposer.e(-1740547979)
                        // In this branch the button deletes the record instead of cycling the
                        // type, and it shows lambda_3 rather than the VOICE cycle's lambda_6.
                        a2_2.a(
                            { mainViewModel.deleteRecord() }, null, false, null,
                            `ComposableSingletons$CreateStukScreenKt`.INSTANCE.`getLambda_3$app_release`(),
                            contentComposer, 24576, 14
                        )
                        contentComposer.N()
                    } else {
                        // Each e(...) call below is matched by a later N() on every path,
                        // including the else branch that builds nothing.
                        contentComposer.e(-1740547614)
                        when (targetState) {
                            StukType.TEXT -> {
                                contentComposer.e(-1740547523)
                                contentComposer.e(-3686930)
                                // The click lambda is rebuilt and passed to J only when
                                // Q(stukState) is true or f() returns Composer.a_2.b. Otherwise
                                // the value from f() is reused.
                                val stateChanged = contentComposer.Q(stukState)
                                var onClick = contentComposer.f()
                                if (stateChanged || onClick == Composer.a_2.b) {
                                    // From TEXT, the click sets stukState to TEXT_IMAGE.
                                    onClick = {
                                        CreateStukScreenKt.`_access$CreateStukScreen$lambda_20`(
                                            stukState, StukType.TEXT_IMAGE
                                        )
                                    }
                                    contentComposer.J(onClick)
                                }
                                contentComposer.N()
                                a2_2.a(
                                    onClick as () -> kotlin.Unit, null, false, null,
                                    `ComposableSingletons$CreateStukScreenKt`.INSTANCE.`getLambda_4$app_release`(),
                                    contentComposer, 24576, 14
                                )
                                contentComposer.N()
                            }
                            StukType.TEXT_IMAGE -> {
                                contentComposer.e(-1740547057)
                                contentComposer.e(-3686930)
                                val stateChanged = contentComposer.Q(stukState)
                                var onClick = contentComposer.f()
                                if (stateChanged || onClick == Composer.a_2.b) {
                                    // From TEXT_IMAGE, the click sets stukState to VOICE.
                                    onClick = {
                                        CreateStukScreenKt.`_access$CreateStukScreen$lambda_20`(
                                            stukState, StukType.VOICE
                                        )
                                    }
                                    contentComposer.J(onClick)
                                }
                                contentComposer.N()
                                a2_2.a(
                                    onClick as () -> kotlin.Unit, null, false, null,
                                    `ComposableSingletons$CreateStukScreenKt`.INSTANCE.`getLambda_5$app_release`(),
                                    contentComposer, 24576, 14
                                )
                                contentComposer.N()
                            }
                            StukType.VOICE -> {
                                contentComposer.e(-1740546603)
                                contentComposer.e(-3686930)
                                val stateChanged = contentComposer.Q(stukState)
                                var onClick = contentComposer.f()
                                if (stateChanged || onClick == Composer.a_2.b) {
                                    // From VOICE with status StandBy, the click returns stukState
                                    // to TEXT, which closes the cycle.
                                    onClick = {
                                        CreateStukScreenKt.`_access$CreateStukScreen$lambda_20`(
                                            stukState, StukType.TEXT
                                        )
                                    }
                                    contentComposer.J(onClick)
                                }
                                contentComposer.N()
                                a2_2.a(
                                    onClick as () -> kotlin.Unit, null, false, null,
                                    `ComposableSingletons$CreateStukScreenKt`.INSTANCE.`getLambda_6$app_release`(),
                                    contentComposer, 24576, 14
                                )
                                contentComposer.N()
                            }
                            else -> {
                                // Any other StukType gets no button.
                                contentComposer.e(-1740546165)
                                contentComposer.N()
                            }
                        }
                        contentComposer.N()
                    }
                },
                composer, 3072, 6
            )

        } else {
            // Reached only when the masked flags equal 0x10 and composer.s() is true.
            composer.A()
        }
    }
}
