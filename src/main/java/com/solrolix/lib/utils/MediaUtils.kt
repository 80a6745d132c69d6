/*
 * Plays audio and video through two shared MediaPlayer instances kept in the companion object, and
 * grabs still frames from video files. Each player is created lazily on its first play call and
 * released by stopMedia, which sets it back to null so the next call builds a new one. Starting
 * audio pauses a playing video, and starting video pauses playing audio, with each side's
 * PlayCtrol told about the change. While a video plays, a Timer pushes its position to a
 * ProgressBar in 500 ms steps.
 */
package com.solrolix.lib.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnPreparedListener
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil

class MediaUtils {
    companion object {
        /**
         * Audio player, created on the first playVoice call and released by stopMedia.
         */
        var mediaPlayer : MediaPlayer? =null
        /**
         * Video player; its display is bound only when it is created, so the first surfaceView's
         * holder stays in use until stopMedia.
         */
        var videoPlayer : MediaPlayer? =null
        /**
         * Progress timer and task for the current video; both are cancelled before each new video
         * load and in stopMedia.
         */
        var mTimer : Timer? =null
        var mTimerTask : TimerTask? =null
        /**
         * Set when the video was paused by playVoice or by a repeat playVideo call; the next
         * playVideo call then resumes instead of loading a url.
         */
        var  isPause = false
        /**
         * Callbacks from the latest audio and video play calls, notified when another call or
         * stopMedia interrupts them.
         */
        var videoCtrl : PlayCtrol? =null
        var audioCtrl : PlayCtrol? =null
        /**
         * Url of the last audio load, compared in playVoice to skip reloading the same source.
         */
        var oldUrl : String = ""
        fun playVoice(context : Context , url : String ,ctrl : PlayCtrol){
            // The video is paused and flagged so that a later playVideo call resumes it rather
            // than reloading.
            if (videoPlayer != null){
                if (videoPlayer!!.isPlaying){
                    videoPlayer?.pause()
                    videoCtrl?.onPasuse()
                    isPause = true
                }
            }

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            // Only a repeat of the url that is currently playing is ignored; a new url, or the
            // same url after playback ended, restarts loading.
            if (mediaPlayer!!.isPlaying && oldUrl == url){
                return
            }
            // The previous caller is told it stopped before ctrl replaces it as audioCtrl.
            audioCtrl?.onStop()
            try {
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(url)
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setScreenOnWhilePlaying(true)
                oldUrl = url
                audioCtrl = ctrl

                mediaPlayer!!.setOnPreparedListener(OnPreparedListener { mediaPlayer ->
                    mediaPlayer.start()
                    ctrl.onStart()
                })
                mediaPlayer!!.setOnCompletionListener(OnCompletionListener {
                    ctrl.onStop()
                })

                // Returning true marks the error as handled, so the completion listener is not
                // called for it; ctrl is told playback stopped.
                mediaPlayer!!.setOnErrorListener { mp, what, extra -> ctrl.onStop(); true }
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed setDataSource shows a short toast, and no callback is called.
                Toast.makeText(context , "资源有误" ,Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Returns a frame of the source at path, or null if any exception is thrown; the retriever
         * is released in every case.
         */
        fun getVideoThumb(path : String?) : Bitmap?{
            val m =  MediaMetadataRetriever()
            try {
                m.setDataSource(path, HashMap<String, String>())
                return m.getFrameAtTime()
            } catch (e : Exception){
                e.printStackTrace()
            } finally {
                m.release()
            }
            return null
        }

        /**
         * Calls callback on the calling thread, and only when a frame was obtained; failures are
         * printed and otherwise ignored.
         */
        fun getVideoThumb(path : String? , callback :(Bitmap)-> Unit){
            val m =  MediaMetadataRetriever()
            try {
                m.setDataSource(path, HashMap<String, String>())
                val bm =m.getFrameAtTime()
                 if (bm!= null){
                     callback(bm)
                 }
            } catch (e : Exception){
                e.printStackTrace()
            } finally {
                m.release()
            }

        }



        /**
         * Loads and starts url on surfaceView, or toggles pause and resume if the video player
         * already has content in progress.
         */
        fun playVideo(context: Context ,url : String ,surfaceView : SurfaceView ,progressBar : ProgressBar , parent: ViewGroup, ctrol : PlayCtrol){

            // Audio is paused and its caller told it stopped, so only one player is heard.
            if (mediaPlayer != null){
                if (mediaPlayer!!.isPlaying){
                    mediaPlayer?.pause()
                }
            }
            audioCtrl?.onStop()

            if (videoPlayer == null) {
                videoPlayer = MediaPlayer()
                videoPlayer!!.setDisplay(surfaceView.holder)
            }

            // A second call while the video plays pauses it. A call while isPause is set resumes
            // it and clears isPause, and url is not loaded.
            if (videoPlayer!!.isPlaying) {
                videoPlayer!!.pause()
                ctrol.onPasuse()
                isPause = true
                return
            }
            if (isPause){
                isPause = false
                videoPlayer!!.start()
                ctrol.onStart()
                return
            }
            // The previous load's progress timer is stopped before a new source is loaded.
            mTimer?.cancel()
            mTimerTask?.cancel()
            try {
                videoPlayer?.reset()
                videoPlayer?.setDataSource(url)
                videoPlayer?.prepareAsync()
                videoPlayer?.setScreenOnWhilePlaying(true)
                videoCtrl = ctrol
            } catch (e : Exception){
                e.printStackTrace()
                ctrol.onStop()
                return
            }
            videoPlayer!!.setOnCompletionListener(OnCompletionListener {
                ctrol.onStop()
            })
            videoPlayer!!.setOnErrorListener { mp, what, extra -> ctrol.onStop(); true }
            videoPlayer!!.setOnVideoSizeChangedListener { mp, width, height -> changeVideoSize(context ,mp,surfaceView,parent) }
            // Runs when prepareAsync finishes: fits the surface to the screen, starts the progress
            // timer, then starts playback.
            videoPlayer!!.setOnPreparedListener { mp ->
                val w = mp.videoWidth
                val h = mp.videoHeight
                val dm = DisplayMetrics()
                (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(dm)
                val realW = dm.widthPixels
                val realH = dm.heightPixels
                //高不变，按比例算出实际宽度，计算边距，设置视频显示区域
                val scaledW = realH * w / h
                var margin = (realW - scaledW) / 2
                val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                params.setMargins(margin, 0, margin, 0)
                surfaceView.layoutParams = params

                // One progress unit is 500 ms, for example a 60000 ms video gives max 120,
                // matching the 500 ms timer period.
                progressBar.max = videoPlayer!!.duration / 500
                progressBar.progress = videoPlayer!!.currentPosition

                 mTimer = Timer()
                 mTimerTask = object : TimerTask() {
                    override fun run() {
                       // TimerTask runs on a background thread, so the ProgressBar is updated on
                       // the UI thread.
                       if (mp != null) (context as AppCompatActivity).runOnUiThread(Runnable {
                            if (mp == null) {
                                return@Runnable
                            }
                            try {
                                progressBar.progress = mp.currentPosition / 500
                            } catch (e: java.lang.Exception) {
                                // The lambda has no receiver, so this is the enclosing TimerTask,
                                // and the periodic updates stop.
                                this.cancel()
                            }
                        })
                    }
                }
                // First tick is immediate, then every 500 ms until cancelled.
                mTimer?.schedule(mTimerTask, 0, 500)
                ctrol.onStart()
                mp.start()
            }
        }


        /**
         * Called from the video size listener, and replaces the margin-based layout params set in
         * the prepared listener.
         */
        fun changeVideoSize(context: Context,mMediaPlayer : MediaPlayer, surfaceView : SurfaceView, parent: ViewGroup) {
            val videoWidth = mMediaPlayer.videoWidth
            val videoHeight = mMediaPlayer.videoHeight
            var viewWidth = surfaceView.width
            var viewHeight = surfaceView.height
            // Taking the larger ratio makes the video fit inside the view, whose size already
            // follows the orientation. For example, 1280x720 in 1080x1920 gives scale 1.185, so the
            // size becomes 1080x608.
            val scale = Math.max(videoWidth.toFloat() / viewWidth.toFloat(), videoHeight.toFloat() / viewHeight.toFloat()).toDouble()

            val width = ceil(videoWidth / scale).toInt()

            val height = ceil(videoHeight / scale).toInt()

            val params = FrameLayout.LayoutParams(width, height)
            // Gravity centres the fitted surface inside its FrameLayout parent, splitting the
            // unused space evenly.
            params.gravity = Gravity.CENTER

            surfaceView.layoutParams = params
        }


        /**
         * Cancels the timer, releases both players and notifies both callbacks, so any later play
         * call starts from fresh players.
         */
        fun stopMedia(){
            mTimer?.cancel()
            mTimerTask?.cancel()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            videoPlayer?.stop()
            videoPlayer?.release()
            videoPlayer = null
            isPause =false
            videoCtrl?.onStop()
            audioCtrl?.onStop()
        }

        /**
         * Unlike the pause inside playVideo, these pause methods leave isPause unchanged.
         */
        fun pauseAudio(){
            mediaPlayer?.pause()
            audioCtrl?.onPasuse()
        }

        fun pauseVideo(){
            videoPlayer?.pause()
            videoCtrl?.onPasuse()
        }


    }

    /**
     * Instance method, unlike the companion helpers; returns the sync frame nearest to time 0, or
     * null if setDataSource rejects the path.
     */
    fun getVideoFirstFrame(videoPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var retriever: MediaMetadataRetriever? = MediaMetadataRetriever()
        try {
            retriever!!.setDataSource(videoPath)
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            // Release runs whether or not a frame was read.
            retriever!!.release()
            retriever = null
        }
        return bitmap
    }
    /**
     * Receives playback state changes from the play, pause and stop methods above.
     */
    interface PlayCtrol{
        fun onStart()
        fun onPasuse()
        fun onStop()
    }
}
