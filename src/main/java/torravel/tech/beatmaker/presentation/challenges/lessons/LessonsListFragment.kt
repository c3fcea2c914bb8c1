/*
 * Shows a challenge's lessons with a header image, a play button, a retry control and a back
 * control. Koin builds the view model from the navigation arguments. While the view is at least
 * STARTED, two coroutines collect the view model's flows. One loads the header image with Glide,
 * and the other sets the progress, error and play visibility and fills the adapter. Tapping a
 * lesson goes through the adapter callback and navigates to the lesson pad. Insets move the back
 * and play buttons and pad the list so its last rows stay clear of the play button.
 */
package torravel.tech.beatmaker.presentation.challenges.lessons

import torravel.tech.beatmaker.databinding.FragmentLessonsListBinding
import app.elbenia.model.Lesson
import lessonslist.adapter.LessonsAdapter
import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadOpenArgs
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import app.common.Resource
import app.ui.BaseSlideFragment
import app.common.updateMargins
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tech.torravel.groovyloops.R
import app.challenges.lessons.viewmodel.LessonBackClickListener
import app.challenges.lessons.viewmodel.LessonPlayClickListener
import app.challenges.lessons.viewmodel.LessonsListFragmentArgs
import app.challenges.lessons.viewmodel.LessonsListViewModel
import app.challenges.lessons.viewmodel.LessonsReloadClickListener
import java.io.Serializable

class LessonsListFragment : BaseSlideFragment(R.layout.fragment_lessons_list) {
    private val binding by viewBinding(FragmentLessonsListBinding::bind)
    /**
     * Arguments are read lazily on first use, and requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private val args by lazy { LessonsListFragmentArgs.fromBundle(requireArguments()) }
    val viewModel: LessonsListViewModel by viewModel {
        parametersOf(args.elbeniaId, args.challengeId, args.isFromPad)
    }
    /**
     * The adapter is a field built at construction, so the same instance is attached each time the
     * view is created.
     */
    private val adapter = LessonsAdapter(this::openLesson)

    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        with(binding) {
            // Updates back button position
            ivBack.updateMargins(top = top)

            // Updates position of button
            val buttonBottomMargin = resources.getDimensionPixelSize(R.dimen.vertical_space) + bottom
            // For example, if vertical_space is 16px and the bottom inset is 48px, the play
            // button's bottom margin becomes 64px.
            btnPlay.updateMargins(bottom = buttonBottomMargin)

            // Updates bottom padding of list depending on button height
            btnPlay.doOnLayout { layout ->
                rvLessons.updatePadding(bottom = layout.height + layout.marginBottom)
            }
        }
    }

    /**
     * Builds the pad arguments from this screen's elbeniaId and challengeId plus the tapped
     * lesson's id.
     */
    private fun openLesson(lesson: Lesson) {
        val navController = findNavController()
        val openArgs = LessonPadOpenArgs(args.elbeniaId, lesson.id, args.challengeId)
        val bundle = Bundle()
        // The bundle is stored under the key "open_args". Parcelable is used when available,
        // Serializable otherwise, and UnsupportedOperationException is thrown if the class
        // implements neither.
        if (Parcelable::class.java.isAssignableFrom(LessonPadOpenArgs::class.java)) {
            bundle.putParcelable("open_args", openArgs)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LessonPadOpenArgs::class.java)) {
                throw UnsupportedOperationException(
                    LessonPadOpenArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("open_args", openArgs as Serializable)
        }
        navController.navigate(R.id.to_lesson_pad, bundle, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnPlay.setOnClickListener(LessonPlayClickListener(this@LessonsListFragment))
            btnRetry.setOnClickListener(LessonsReloadClickListener(this@LessonsListFragment))
            ivBack.setOnClickListener(LessonBackClickListener(this@LessonsListFragment))

            // repeatOnLifecycle cancels collection when the view stops and restarts it on STARTED.
            // Each flow gets its own launch because collect suspends until cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Updates header image
                    viewModel.elbeniaFlow.collect { elbeNia ->
                        if (elbeNia == null) return@collect
                        Glide.with(view)
                            .load(elbeNia.imageUrl)
                            .into(image)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Loading shows only the progress bar and Error shows only the error
                    // container. Success with an empty list hides the play button but leaves the
                    // adapter's current items unchanged.
                    viewModel.lessonsFlow.collect { repeats ->
                        progressBar.isVisible = repeats is Resource.Loading
                        clErrorContainer.isVisible = repeats is Resource.Error

                        if (repeats is Resource.Success && repeats.data.isNotEmpty()) {
                            adapter.setItems(repeats.data)
                            btnPlay.isInvisible = false
                        } else {
                            btnPlay.isInvisible = true
                        }
                    }
                }
            }

            rvLessons.adapter = adapter
        }
    }

    /** The adapter and the lesson opening under the names the play listener (Java) uses. */
    val lessonsAdapter: LessonsAdapter get() = adapter

    /**
     * This public wrapper calls the private openLesson, so it builds the same bundle and navigates
     * the same way.
     */
    fun openLesson2(lesson: Lesson) = openLesson(lesson)
}
