/*
 * Builds SectionViewModel over a real SectionInteractorImpl. Its repositories are objects that
 * delegate to unused() except for the calls overridden here. The metadata overrides build JSON
 * with bucketJson and log each request in requests, and the router logs each navigation in opened.
 * setUp loads the section before each test, so every test starts with the first page of buckets
 * already there. The tests then feed focus and click events to collectionEventHandler and compare
 * the logged requests and navigations with what is expected.
 */
package com.bradara.uefatv.tv.ui.section.viewmodel

import android.app.Application
import android.view.View
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsController
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractorImpl
import com.bradara.uefatv.tv.ui.section.router.SectionRouter
import com.google.gson.Gson
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home page's view model over its real interactor, with the content API answering as the
 * server does: 7 buckets in vertical pages of 5, 8 items per bucket in pages of 3, the second
 * bucket linked to a competition's section ("watch all" first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionViewModelTest {

    /**
     * Section pages are logged as "id page" (two words) and bucket pages as "id bucket page"
     * (three words); sectionRequests tells them apart by that count.
     */
    private val requests = mutableListOf<String>()
    private val opened = mutableListOf<String>()
    /**
     * Read inside fromCallable at each subscription, so changing it later changes later answers.
     */
    private var guest = true
    private lateinit var viewModel: SectionViewModel

    /**
     * Page p holds item numbers (p-1)*3 up to three more out of 0..7, so page 3 is just 6 and 7;
     * an id is index*100+item, e.g. bucket 2 item 7 is 207.
     */
    private fun bucketJson(index: Int, page: Int): String {
        val items = (0 until 8).drop((page - 1) * 3).take(3).joinToString(",") { item ->
            val id = index * 100 + item
            // the first bucket is live: its first item may be watched by members only
            if (index == 1) """{"id":$id,"cardType":"LIVE","live":true,"hasAccessToPlayVideo":${item != 0}}"""
            else """{"id":$id,"cardType":"VOD"}"""
        }
        // Only bucket 2 gets a primaryCta link, which points at the section of the competition
        // whose shortCode getCompetitions returns.
        val link = if (index == 2) ""","primaryCta":{"link":{"url":"/sections/COMP"}}""" else ""
        return """{"bucketId":$index,"name":"b$index","type":"${if (index == 1) "LIVE" else "VOD_VIDEO"}",
            "page":$page,"totalResults":8,"resultsPerPage":3,"totalPages":3,
            "rowTypeData":{"title":"Bucket $index"$link},"contentList":[$items]}"""
    }

    private fun response(json: String) = Gson().fromJson(json, CollectionResponse::class.java)

    @Before
    fun setUp() {
        rxImmediate()
        val metadata = object : MetadataDataRepository by unused<MetadataDataRepository>() {
            // Vertical page v carries buckets (v-1)*5+1 onward, five at most: page 1 is 1..5 and
            // page 2 is 6 and 7, each with only its first item page.
            override fun loadCollection(diceSectionId: String, verticalPage: Int, horizontalPage: Int) = Single.fromCallable {
                // The null section id passed in setUp is expected to reach here as "home", as the
                // logged requests below show.
                requests += "$diceSectionId $verticalPage"
                val buckets = (1..7).drop((verticalPage - 1) * 5).take(5).joinToString(",") { bucketJson(it, 1) }
                response("""{"page":$verticalPage,"totalResults":7,"resultsPerPage":5,"totalPages":2,"buckets":[$buckets]}""")
            }

            override fun getBucketPage(diceSectionId: String, bucketName: String, page: Int) = Single.fromCallable {
                requests += "$diceSectionId $bucketName $page"
                // The bucket number is read back from its name, so names must stay "b" followed by
                // a number.
                response("""{"buckets":[${bucketJson(bucketName.drop(1).toInt(), page)}]}""")
            }
        }
        val middleware = object : MiddlewareRepository by unused<MiddlewareRepository>() {
            override fun getCompetitions() = Single.just(listOf(CompetitionData(shortCode = "COMP", diceSectionId = "COMP")))
        }
        val auth = object : AuthDataRepository by unused<AuthDataRepository>() {
            override fun isGuestLogin() = Single.fromCallable { guest }
        }
        val router = object : SectionRouter {
            override fun showVodPage(video: CollectionItem, bucket: BucketDataViewModel?, diceSectionId: String?) {}
            override fun handleTileClick(item: CollectionItem, bucket: BucketDataViewModel?, diceSectionId: String?) {
                opened += "item ${item.id}"
            }
            override fun openSectionPage(diceSectionId: String) {
                opened += "section $diceSectionId"
            }
            override fun handleTileClick(heroData: HeroData) {}
            override fun popBackstack() {}
            override fun navigateToLogin(collectionItem: CollectionItem?) {
                opened += "login ${collectionItem?.id}"
            }
        }
        val analytics = object : SectionAnalyticsController {
            override fun screenView(competitionData: CompetitionData?) {}
        }
        // The config has an empty "more" item list.
        viewModel = SectionViewModel(
            SectionInteractorImpl(auth, metadata, middleware, configRepository("""{"more":{"items":[]}}""")),
            router, analytics)
        // Loaded here so the first page is already in buckets when each test begins.
        viewModel.loadSectionData(null)
    }

    @After
    fun tearDown() = rxReset()

    private fun sectionRequests() = requests.filter { it.split(" ").size == 2 }

    /**
     * Throws if no bucket has that name, e.g. b6 before the second page loads.
     */
    private fun bucket(name: String) = viewModel.buckets.first { it.bucketName == name }

    private fun focus(bucket: String, position: Int) =
        viewModel.collectionEventHandler.onFocus(BindingListEventHandler.ItemData(bucket(bucket).contents[position], position))

    /**
     * The click carries a fresh View, since only the item and position matter here.
     */
    private fun click(bucket: String, position: Int) = viewModel.collectionEventHandler.onClick(
        BindingListEventHandler.ClickEvent(View(RuntimeEnvironment.getApplication()), bucket(bucket).contents[position], position))

    @Test
    fun theNextBucketsLoadWhenFocusNearsTheLastLoadedOne() {
        assertEquals(listOf("b1", "b2", "b3", "b4", "b5"), viewModel.buckets.map { it.bucketName })
        focus("b1", 0)
        // Focusing the first bucket while five are loaded asks for no second page.
        assertEquals("five buckets ahead are enough", listOf("home 1"), sectionRequests())
        focus("b2", 1)
        // Focusing within b2 brings in the second and last page: b6 and b7.
        assertEquals(listOf("b1", "b2", "b3", "b4", "b5", "b6", "b7"), viewModel.buckets.map { it.bucketName })
        focus("b7", 0)
        // totalPages is 2, so focusing the last bucket asks for no third page.
        assertEquals("no page after the last", listOf("home 1", "home 2"), sectionRequests())
    }

    @Test
    fun laterPagesOfABucketFillTheirPlacesBehindWatchAll() {
        val contents = bucket("b2").contents
        // With a link, place 0 is "watch all", which moves item n to place n+1.
        assertTrue(contents[0].isSectionLink)
        assertEquals("watch all and a place for each item", 9, contents.size)
        // Place 4 holds item 3, which is on page 2 and so has no data yet.
        assertNull(contents[4].data)
        focus("b2", 3)
        focus("b2", 6)
        focus("b2", 8)
        // Focusing places 3, 6 and 8 reaches into pages 2 and 3, filling all eight ids 200 to 207.
        assertEquals((200..207).toList(), contents.drop(1).map(CollectionItemViewModel::data).map { it?.id })
        assertEquals("each page once", listOf("home b2 2", "home b2 3"), requests.filter { it.startsWith("home b2") })
        click("b2", 0)
        // Clicking "watch all" opens the linked section by the competition's diceSectionId.
        assertEquals(listOf("section COMP"), opened)
    }

    @Test
    fun aLiveItemTheGuestMayNotWatchAsksForLoginAndOpensAfterIt() {
        // Item 100 has hasAccessToPlayVideo false and the user is a guest, so login is asked for
        // with that item.
        click("b1", 0)
        assertEquals(listOf("login 100"), opened)
        click("b1", 1)
        assertEquals("an item that may be watched opens at once", listOf("login 100", "item 101"), opened)
        guest = false
        viewModel.onResume()
        // Signed in now, resuming opens the item that had asked for login.
        assertEquals(listOf("login 100", "item 101", "item 100"), opened)
        viewModel.onResume()
        // A second resume does not open it again.
        assertEquals("opened once", 3, opened.size)
    }

    @Test
    fun fewerHeroesWhileALaterPageIsSelectedShowTheFirstOfThem() {
        val carousel = viewModel.heroCarouselModel
        // Three heroes, with the third page (index 2) then selected.
        carousel.setData(listOf(HeroData(heroId = 1), HeroData(heroId = 2), HeroData(heroId = 3)))
        carousel.selectPage(2)
        // Replacing them with one hero leaves index 2 out of range; the carousel goes back to page
        // 0 and that hero.
        carousel.setData(listOf(HeroData(heroId = 9)))
        assertEquals(9, carousel.heroSelected.get()?.heroId)
        assertEquals(0, carousel.pageSelected.get())
    }
}
