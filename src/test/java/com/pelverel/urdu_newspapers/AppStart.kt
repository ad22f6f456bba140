package com.pelverel.urdu_newspapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: starts the app in Robolectric, its host here, from the
 * manifest's launcher intent, prints what MainActivity's screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = MainActivityTest.launch()
        println("Title: " + activity.supportActionBar!!.title)
        println("Screen: " + MainActivityTest.viewsIn(activity.findViewById(android.R.id.content)).filterIsInstance<TextView>().joinToString(" | ") { it.text })

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved " + png.absolutePath)
    }
}
