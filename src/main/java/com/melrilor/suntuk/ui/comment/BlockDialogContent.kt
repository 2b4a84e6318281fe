/*
 * Builds the body of the block-user dialog from four captured values: the two string states it
 * shares with the comment screen, the view model, and the BlockDialog state that holds the target
 * userID. It opens a column on the composer and puts spacers, two texts and two text fields into
 * it. Inside that column it opens a row for two a0_2.c buttons, then closes both groups in reverse
 * order at the end. Only the two button callbacks reset bannedTitleState and bannedDescState to
 * empty strings.
 */
package com.melrilor.suntuk.ui.comment

import androidx.compose.ui.platform.t0_2

import d0.d_2

import e0.n_2

import f.a_2

import g0.a0_2
import g0.d0_2
import g0.d4_2
import g0.d6_2
import g0.h6_2
import g0.l3_2

import m0.g2_2
import m0.g_2
import m0.r0_2

import s.s_2

import x.e1_2
import x.h1_2
import x.y0_2

import kotlin.jvm.functions.Function2

/**
 * Content of the block-user dialog: a title, a hint text, name and description fields,
 * and a row with Cancel and Block buttons. Blocking is only enabled when both fields are filled.
 */
class BlockDialogContent(
    private val bannedTitleState: r0_2<String>,
    private val bannedDescState: r0_2<String>,
    private val viewModel: CommentViewModel,
    private val state: ActionsState.BlockDialog,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // Skip branch: only composer.A() runs when changed masked with 0xb equals 2 and
        // composer.s() is true. For example, changed = 2 gives 2 and 11 = 2, then xor 2 = 0, so it
        // skips; changed = 3 gives 3, then xor 2 = 1, so it builds.
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.A()
        } else {
            // Every modifier below starts from this base. 16f serves as the d_2.b shape argument
            // and the first a_2.s value, and 8f as the second a_2.s value and the e1_2.h argument
            // of each spacer.
            val modifier = y0.g_2.a_2.a
            val shapes = composer.C(d4_2.a_5).c
            val largeSpace = 16f
            val clipped = a_2.j(modifier, shapes.b(d_2.b(largeSpace)))
            val background = f.d_2.i(clipped, composer.C(d0_2.a_5).l(), null, 2)
            val smallSpace = 8f
            val padded = a_2.s(background, largeSpace, smallSpace)

            // Column layout
            composer.e(-1113030915)
            val columnPolicy = x.o_2.a(x.d_2.d, y0.a_2.a_3.n, composer, 0)
            composer.e(1376089394)
            // The three locals are kept in vals because the row below reads them again for its own
            // node.
            val densityLocal = t0_2.e_4
            val density = composer.C(densityLocal)
            val layoutDirectionLocal = t0_2.j_4
            val layoutDirection = composer.C(layoutDirectionLocal)
            val viewConfigurationLocal = t0_2.n_3
            val viewConfiguration = composer.C(viewConfigurationLocal)
            val node = r1.a_2.w0
            val constructor = r1.a_2.a_3.b_4
            val materializer = p1.p_2.a(padded)
            // Precondition: composer.v() must be an m0.d_2. Otherwise f.d_2.v() is called and a
            // NullPointerException is thrown, unless that call throws first.
            if (composer.v() !is m0.d_2<*>) {
                f.d_2.v()
                throw NullPointerException()
            }
            composer.r()
            if (composer.n()) {
                composer.D(constructor)
            } else {
                composer.I()
            }
            // The column's node, policy, density, layout direction and view configuration are
            // applied one step at a time before materializer runs. The row later passes the same
            // kinds of values to g0.a_2.a in a single call.
            s_2.a(composer, composer, "composer", node)
            val setMeasurePolicy = r1.a_2.a_3.e_4
            g2_2.a(composer, columnPolicy, setMeasurePolicy)
            val setDensity = r1.a_2.a_3.d_5
            g2_2.a(composer, density, setDensity)
            val setLayoutDirection = r1.a_2.a_3.f
            g2_2.a(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.a_2.a_3.g
            val updater = n_2.a(composer, viewConfiguration, setViewConfiguration, composer, "composer", composer)
            materializer.invoke(updater, composer, 0)
            composer.e(2058660585)
            composer.e(276693625)

            // Three 8f spacers come before the title, the hint and the fields. There is none
            // between the two fields or before the button row.
            h1_2.a(e1_2.h(modifier, smallSpace), composer, 6)
            val titleStyle = composer.C(h6_2.a_5).g
            d6_2.b(
                "Block account", null, 0L, 0L, null, b2.g_2.i, null, 0L, null, null, 0L, 0, false, 0, null,
                titleStyle, composer, 196614, 0, 32734
            )
            h1_2.a(e1_2.h(modifier, smallSpace), composer, 6)
            d6_2.b(
                "Please give name for this user and desc it will be show on the list.", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, null, composer.C(h6_2.a_5).j, composer, 6, 0, 32766
            )
            h1_2.a(e1_2.h(modifier, smallSpace), composer, 6)

            // The field value is read again from bannedTitleState each time this branch runs.
            val title = CommentScreenKt.`_access$CommentScreen$lambda_18`(bannedTitleState)
            val titleModifier = e1_2.g(modifier, 0.0f, 1)
            // The change handler is cached. A new lambda is built and stored with composer.J only
            // when composer.Q(bannedTitleState) is true or composer.f() returns g_2.a_2.b;
            // otherwise the stored one is reused.
            composer.e(-3686930)
            val titleChanged = composer.Q(bannedTitleState)
            var onTitleChange = composer.f()
            if (titleChanged || onTitleChange == g_2.a_2.b) {
                onTitleChange = { text: String ->
                    CommentScreenKt.`_access$CommentScreen$lambda_19`(bannedTitleState, text)
                }
                composer.J(onTitleChange)
            }
            composer.N()
            @Suppress("UNCHECKED_CAST")
            val titleChangeHandler = onTitleChange as (String) -> Unit
            val singletons = `ComposableSingletons$CommentScreenKt`.INSTANCE
            l3_2.b(
                title, titleChangeHandler, titleModifier, false, false, null,
                singletons.`getLambda_15$app_release`(), null, null, null, false, null, null, null, false, 0,
                null, null, null, composer, 1573248, 0, 524216
            )

            // Uses the same caching scheme as the title field, but keyed on bannedDescState and
            // writing through lambda_22.
            val desc = CommentScreenKt.`_access$CommentScreen$lambda_21`(bannedDescState)
            val descModifier = e1_2.g(modifier, 0.0f, 1)
            composer.e(-3686930)
            val descChanged = composer.Q(bannedDescState)
            var onDescChange = composer.f()
            if (descChanged || onDescChange == g_2.a_2.b) {
                onDescChange = { text: String ->
                    CommentScreenKt.`_access$CommentScreen$lambda_22`(bannedDescState, text)
                }
                composer.J(onDescChange)
            }
            composer.N()
            @Suppress("UNCHECKED_CAST")
            val descChangeHandler = onDescChange as (String) -> Unit
            l3_2.b(
                desc, descChangeHandler, descModifier, false, false, null,
                singletons.`getLambda_16$app_release`(), null, null, null, false, null, null, null, false, 0,
                null, null, null, composer, 1573248, 0, 524216
            )

            // Row with the buttons
            val rowModifier = e1_2.g(modifier, 0.0f, 1)
            val rowArrangement = x.d_2.c
            composer.e(-1989997165)
            val rowPolicy = y0_2.a(rowArrangement, y0.a_2.a_3.k, composer, 6)
            composer.e(1376089394)
            val rowDensity = composer.C(densityLocal)
            val rowLayoutDirection = composer.C(layoutDirectionLocal)
            val rowViewConfiguration = composer.C(viewConfigurationLocal)
            val rowMaterializer = p1.p_2.a(rowModifier)
            if (composer.v() !is m0.d_2<*>) {
                f.d_2.v()
                throw NullPointerException()
            }
            composer.r()
            if (composer.n()) {
                composer.D(constructor)
            } else {
                composer.I()
            }
            val rowUpdater = g0.a_2.a(
                composer, composer, "composer", node, composer, rowPolicy, setMeasurePolicy, node, composer,
                rowDensity, setDensity, node, composer, rowLayoutDirection, setLayoutDirection, node, composer,
                rowViewConfiguration, setViewConfiguration, composer, "composer", composer
            )
            rowMaterializer.invoke(rowUpdater, composer, 0)
            composer.e(2058660585)
            composer.e(-326682362)
            // Cancel empties both states before setting ActionsState.Idle, so typed text is not
            // carried into the next dialog.
            a0_2.c(
                {
                    CommentScreenKt.`_access$CommentScreen$lambda_19`(bannedTitleState, "")
                    CommentScreenKt.`_access$CommentScreen$lambda_22`(bannedDescState, "")
                    viewModel.setActionState(ActionsState.Idle)
                },
                null, false, null, null, null, null, null, null,
                singletons.`getLambda_17$app_release`(), composer, 805306368, 510
            )
            // Order matters: blockUser reads both values before the two clearing calls empty them,
            // and moving the clears up would send empty strings. isBlank treats whitespace as
            // empty, so a name of three spaces keeps the third argument false.
            a0_2.c(
                {
                    viewModel.setActionState(ActionsState.Idle)
                    viewModel.blockUser(
                        state.userID,
                        CommentScreenKt.`_access$CommentScreen$lambda_18`(bannedTitleState),
                        CommentScreenKt.`_access$CommentScreen$lambda_21`(bannedDescState)
                    )
                    CommentScreenKt.`_access$CommentScreen$lambda_19`(bannedTitleState, "")
                    CommentScreenKt.`_access$CommentScreen$lambda_22`(bannedDescState, "")
                },
                null,
                !CommentScreenKt.`_access$CommentScreen$lambda_18`(bannedTitleState).isBlank()
                        && !CommentScreenKt.`_access$CommentScreen$lambda_21`(bannedDescState).isBlank(),
                null, null, null, null, null, null,
                singletons.`getLambda_18$app_release`(), composer, 805306368, 506
            )
            // Eight N calls pair with the eight composer.e calls still open and two O calls pair
            // with the two composer.r calls, closed innermost first: the row's five, then the
            // column's five. Adding or removing an opening call means changing this list to match.
            composer.N()
            composer.N()
            composer.O()
            composer.N()
            composer.N()
            composer.N()
            composer.N()
            composer.O()
            composer.N()
            composer.N()
        }
    }

}
