/*
 * Builds the launcher activity through its full lifecycle, waits for start-up work, then records
 * the decor view tree as indented lines and renders a bitmap of it. When a dialog is still
 * showing, its tree is appended and the picture is taken of the dialog's window instead of the
 * screen.
 */
package com.pelbetro.assetsmanage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * "Start the app": launches the manifest's LAUNCHER activity under Robolectric against the
 * stand-in backend, then writes what a person would see: target/start.png (the screen, or the
 * dialog shown over it) and target/start.txt (the view trees with texts). Not part of the normal
 * test run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        TestBackend.start()
        val ctx = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage returns null when no activity has the LAUNCHER category; the
        // assertion turns that into a readable message.
        val launch = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
        assertNotNull("no LAUNCHER activity in AndroidManifest.xml", launch)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch!!.component!!.className) as Class<out Activity>
        Robolectric.buildActivity(cls, launch).setup().use { c ->
            TestBackend.waitFor(3_000) { false }  // lets the start-up requests answer
            // The start.dir system property overrides the output folder; the folder is not created
            // here, so it must already exist.
            val out = File(System.getProperty("start.dir") ?: "target")
            val tree = StringBuilder("started ${cls.name}\n")
            var shown = c.get().window.decorView
            dump(shown, 0, tree)
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                tree.append("dialog ${dialog.javaClass.name}\n")
                shown = dialog.window!!.decorView
                dump(shown, 0, tree)
            }
            FileOutputStream(File(out, "start.png")).use { snapshot(shown).compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(out, "start.txt").writeText(tree.toString())
            println(tree)
        }
    }

    private fun snapshot(root: View): Bitmap {
        // A root that has not been laid out reports width 0, so it is measured and laid out at
        // exactly 720×1280 before drawing; otherwise its own size is used.
        val w = root.width.takeIf { it > 0 } ?: 720
        val h = root.height.takeIf { it > 0 } ?: 1280
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        // Views that are not VISIBLE are skipped with their whole subtree, so the text lists only
        // what is drawn.
        if (v.visibility != View.VISIBLE) return
        // The lookup throws for ids with no resource entry, such as generated ids, which then
        // print without a name.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (id != null) sb.append(" #").append(id)
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
