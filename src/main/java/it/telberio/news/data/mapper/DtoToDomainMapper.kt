/*
 * Turns network response DTOs into domain models through internal extension functions that are all
 * named map, each building one domain object from one DTO. Nested DTOs are converted by calling
 * the matching nested map, so one call such as ConfigNewsResponseDTO.map walks down through cards,
 * configs, adv and position. Enum-like values are translated with when expressions that must cover
 * every DTO constant, so a new DTO constant stops compilation until it gets a branch. Dates go
 * through DateConverter with a different parser per feed, and coordinate strings become doubles.
 * The functions keep no shared state and can be called in any order.
 */
package it.telberio.news.data.mapper

import it.telberio.news.data.rest.configNews.ConfigNewsResponseDTO
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoResponseDTO
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoResponseDTO
import it.telberio.news.data.rest.detailNotizie.DetailNotizieResponseDTO
import it.telberio.news.data.rest.events.EventResponseDTO
import it.telberio.news.data.rest.ipaddress.IpAddressDTO
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebServiceDTO
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeResponseDTO
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationDTO
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalResponseDTO
import it.telberio.news.data.rest.oggiSu.OggiSuResponseDTO
import it.telberio.news.data.rest.placeCapIstat.PlaceCapIstatResponseDTO
import it.telberio.news.data.rest.sapereAlmanacco.SapereAlmanaccoResponseDTO
import it.telberio.news.domain.model.ConfigNews
import it.telberio.news.domain.model.ConverterMeteo
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import it.telberio.news.domain.model.DetailNotizie
import it.telberio.news.domain.model.IpAddress
import it.telberio.news.domain.model.JsonGeolocation
import it.telberio.news.domain.model.LatAndLonToPostalCode
import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.NewsEvents
import it.telberio.news.domain.model.NewsOrigin
import it.telberio.news.domain.model.NewsType
import it.telberio.news.domain.model.PlaceCapIstat
import it.telberio.news.domain.model.utils.DateConverter

/**
 * Cards keep the order of the DTO list, because map on a collection preserves iteration order. An
 * empty card list gives an empty list.
 */
internal fun ConfigNewsResponseDTO.map(): ConfigNews {
    return ConfigNews(
        cards = cards.map { it.map() },
        adv = adv.map(),
        position = position.map()
    )
}

/**
 * The three optional configs are mapped only when present, so a missing one stays null. The mapper
 * does not match config to type. For example, a WEATHER card without weatherConfig still maps,
 * with weatherConfig null.
 */
internal fun ConfigNewsResponseDTO.Card.map(): ConfigNews.Card {
    return ConfigNews.Card(
        type = type.map(),
        weatherConfig = weatherConfig?.map(),
        eventConfig = eventConfig?.map(),
        almanacConfig = almanacConfig?.map()
    )
}

/**
 * The when is used as a value, so it must cover every DTO constant. UNKNOWN maps to UNKNOWN, so
 * values the DTO layer already marked as unrecognised reach the domain model instead of failing
 * here.
 */
internal fun ConfigNewsResponseDTO.Card.Type.map(): ConfigNews.Card.Type {
    return when (this) {
        ConfigNewsResponseDTO.Card.Type.WEATHER -> ConfigNews.Card.Type.WEATHER
        ConfigNewsResponseDTO.Card.Type.NEWS -> ConfigNews.Card.Type.NEWS
        ConfigNewsResponseDTO.Card.Type.EVENTS -> ConfigNews.Card.Type.EVENTS
        ConfigNewsResponseDTO.Card.Type.ALMANAC -> ConfigNews.Card.Type.ALMANAC
        ConfigNewsResponseDTO.Card.Type.HOROSCOPE -> ConfigNews.Card.Type.HOROSCOPE
        ConfigNewsResponseDTO.Card.Type.UNKNOWN -> ConfigNews.Card.Type.UNKNOWN
    }
}

/**
 * All three parts are mapped with plain calls, not safe calls. Unlike the optional card configs,
 * they are present in every weather config that reaches this function.
 */
internal fun ConfigNewsResponseDTO.Card.WeatherConfig.map(): ConfigNews.Card.WeatherConfig {
    return ConfigNews.Card.WeatherConfig(
        service = service.map(),
        image = image.map(),
        forecast = forecast.map()
    )
}

/**
 * Only the button link is carried over, and it is converted by its own map.
 */
internal fun ConfigNewsResponseDTO.Card.EventConfig.map(): ConfigNews.Card.EventConfig {
    return ConfigNews.Card.EventConfig(
        buttonLink = buttonLink.map()
    )
}

/**
 * url and extension are copied as two separate values. Nothing here joins them, so combining them
 * into a full address is left to the code that reads ConfigNews.
 */
internal fun ConfigNewsResponseDTO.ConfigUrl.map(): ConfigNews.ConfigUrl {
    return ConfigNews.ConfigUrl(
        url = url,
        extension = extension
    )
}

/**
 * Each almanac entry is translated on its own, in list order, and duplicates are kept. For
 * example, [WORD, SAINT, WORD] becomes the same three domain items.
 */
internal fun ConfigNewsResponseDTO.Card.AlmanacConfig.map(): ConfigNews.Card.AlmanacConfig {
    return ConfigNews.Card.AlmanacConfig(
        almanacList = almanacList.map { item ->
            when (item) {
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.SAINT -> ConfigNews.Card.AlmanacConfig.Item.SAINT
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.WORD -> ConfigNews.Card.AlmanacConfig.Item.WORD
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.KNOW_SAYING -> ConfigNews.Card.AlmanacConfig.Item.KNOW_SAYING
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.PROVERB -> ConfigNews.Card.AlmanacConfig.Item.PROVERB
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.VIDEOS -> ConfigNews.Card.AlmanacConfig.Item.VIDEOS
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.SPELLING -> ConfigNews.Card.AlmanacConfig.Item.SPELLING
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.VERB -> ConfigNews.Card.AlmanacConfig.Item.VERB
                // UNKNOWN entries pass through unchanged instead of being filtered out, so
                // consumers must skip them themselves.
                ConfigNewsResponseDTO.Card.AlmanacConfig.Item.UNKNOWN -> ConfigNews.Card.AlmanacConfig.Item.UNKNOWN
            }
        }
    )
}

/**
 * default is copied as is. Strips are mapped one by one in the same order, and their time bounds
 * are not checked against each other.
 */
internal fun ConfigNewsResponseDTO.Card.WeatherConfig.Forecast.map(): ConfigNews.Card.WeatherConfig.Forecast {
    return ConfigNews.Card.WeatherConfig.Forecast(
        default = default,
        forecastStrips = forecastStrips.map { it.map() }
    )
}

/**
 * The ad config and the timers are converted separately by their own map functions.
 */
internal fun ConfigNewsResponseDTO.Adv.map(): ConfigNews.Adv {
    return ConfigNews.Adv(
        config = config.map(),
        timer = timer.map()
    )
}

internal fun ConfigNewsResponseDTO.Card.WeatherConfig.Forecast.ForecastStrip.map(): ConfigNews.Card.WeatherConfig.Forecast.ForecastStrip {
    return ConfigNews.Card.WeatherConfig.Forecast.ForecastStrip(
        id = this@map.id,
        start = start,
        end = end
    )
}

internal fun ConfigNewsResponseDTO.Adv.Config.map(): ConfigNews.Adv.Config {
    return ConfigNews.Adv.Config(
        virgilio = this@map.virgilio,
        libero = libero
    )
}

/**
 * The labelled receiver reads the interstitial and native timer settings of this Timer. Each one
 * is converted by Timer.Config.map.
 */
internal fun ConfigNewsResponseDTO.Adv.Timer.map(): ConfigNews.Adv.Timer {
    return ConfigNews.Adv.Timer(
        interstitial = this@map.interstitial.map(),
        native = this@map.native.map()
    )
}

/**
 * frequencyCap and refresh are copied without range checks, so zero or negative values reach the
 * domain unchanged.
 */
internal fun ConfigNewsResponseDTO.Adv.Timer.Config.map(): ConfigNews.Adv.Timer.Config {
    return ConfigNews.Adv.Timer.Config(
        frequencyCap = frequencyCap,
        refresh = refresh
    )
}

/**
 * istatDefault and refresh are copied as they are. No fallback value is applied here.
 */
internal fun ConfigNewsResponseDTO.Position.map(): ConfigNews.Position {
    return ConfigNews.Position(
        istatDefault = istatDefault,
        refresh = refresh
    )
}

/**
 * cod is copied but not checked, so a response that carries an error code still produces a
 * ConverterMeteo with its data mapped.
 */
internal fun ConverterMeteoResponseDTO.map(): ConverterMeteo {
    return ConverterMeteo(
        cod = cod,
        data = data.map()
    )
}

/**
 * The five day lists are mapped independently, each in its own order. The lists may differ in
 * length, because nothing here aligns them.
 */
internal fun ConverterMeteoResponseDTO.Meteo.map(): ConverterMeteo.Meteo {
    return ConverterMeteo.Meteo(
        istat = istat,
        municipality = municipality,
        region = region,
        link = link,
        day1 = day1.map { it.map() },
        day2 = day2.map { it.map() },
        day3 = day3.map { it.map() },
        day4 = day4.map { it.map() },
        day5 = day5.map { it.map() }
    )
}

/**
 * Temperatures and the four range values are copied without conversion, and the date is kept
 * unparsed, unlike the news and event dates.
 */
internal fun ConverterMeteoResponseDTO.Meteo.Detail.map(): ConverterMeteo.Meteo.Detail {
    return ConverterMeteo.Meteo.Detail(
        date = date,
        tMax = tMax,
        tMin = tMin,
        tPerceived = tPerceived,
        range1 = range1,
        range2 = range2,
        range3 = range3,
        range4 = range4
    )
}

/**
 * The "__DIMENSION__" token is removed case-sensitively, so "pic__DIMENSION__.jpg" becomes
 * "pic.jpg". Every occurrence is removed, not just the first. This feed has no short title, so
 * shortTitle is always empty. Origin NEWS separates these items from affiliation items that share
 * the same News type.
 */
internal fun OggiSuResponseDTO.map(): NewsAndAdv.News {
    // The DTO's type value is resolved through NewsType.getEnumByValue, and the date is parsed as
    // ISO.
    return NewsAndAdv.News(
        id = id,
        title = title,
        image = image.replace("__DIMENSION__", "", false),
        date = DateConverter.parseISODate(date),
        link = link,
        subtitle = subtitle,
        headline = headline,
        categories = categories,
        categoriesSlug = categoriesSlug,
        type = NewsType.getEnumByValue(type),
        shortTitle = "",
        origin = NewsOrigin.NEWS
    )
}

/**
 * Only the postal code is carried over.
 */
internal fun LatAndLonToPostalCodeResponseDTO.map(): LatAndLonToPostalCode {
    return LatAndLonToPostalCode(
        geopluginPostCode = geopluginPostCode
    )
}

/**
 * The DTO subtitle stays the subtitle here. Start and end dates are parsed separately with the
 * event date format.
 */
internal fun EventResponseDTO.map(): NewsEvents.Event {
    return NewsEvents.Event(
        url = url,
        title = title,
        subtitle = subtitle,
        body = body,
        img = img,
        startDate = DateConverter.parseEventDate(startDate),
        endDate = DateConverter.parseEventDate(endDate),
        category = category,
        location = location
    )
}

/**
 * Unlike Event, the date here is copied as received and not passed through DateConverter.
 */
internal fun NotiziaLocalResponseDTO.map(): NewsEvents.NotiziaLocal {
    return NewsEvents.NotiziaLocal(
        category = category,
        date = date,
        entryImageOrig = entryImageOrig,
        titleShort = titleShort,
        description = description,
        link = link
    )
}

/**
 * The cap bounds and the ISTAT code are copied as a pair of limits plus a code. Their order is not
 * checked.
 */
internal fun PlaceCapIstatResponseDTO.map(): PlaceCapIstat {
    return PlaceCapIstat(
        capStart = capStart,
        capEnd = capEnd,
        istatCode = istatCode,
        place = place,
        calendarSlug = calendarSlug
    )
}

/**
 * The DTO's ip becomes rawAddress unchanged. No parsing or format check happens here.
 */
internal fun IpAddressDTO.map(): IpAddress {
    return IpAddress(
        rawAddress = ip
    )
}

// Coordinates may use a comma as decimal separator
internal fun JsonGeolocationWebServiceDTO.map(): JsonGeolocation {
    return JsonGeolocation(
        latitude = geopluginLatitude.replace(",", ".").toDouble(),
        longitude = geopluginLongitude.replace(",", ".").toDouble()
    )
}

/**
 * The horoscope arrives wrapped as data, then oroscopo, then the sign list. Each layer is mapped
 * by its own map down to ZodiacSign.
 */
internal fun ConverterOroscopoResponseDTO.map(): ConverterOroscopo {
    return ConverterOroscopo(
        data = data.map()
    )
}

internal fun ConverterOroscopoResponseDTO.Data.map(): ConverterOroscopo.Data {
    return ConverterOroscopo.Data(
        oroscopo = oroscopo.map()
    )
}

internal fun ConverterOroscopoResponseDTO.Data.Oroscopo.map(): ConverterOroscopo.Data.Oroscopo {
    return ConverterOroscopo.Data.Oroscopo(
        zodiacSigns = zodiacSigns.map { it.map() }
    )
}

/**
 * name, vote and text are copied per sign. Signs keep the order of the response list.
 */
internal fun ConverterOroscopoResponseDTO.Data.Oroscopo.ZodiacSign.map(): ConverterOroscopo.Data.Oroscopo.ZodiacSign {
    return ConverterOroscopo.Data.Oroscopo.ZodiacSign(
        name = name,
        vote = vote,
        text = text
    )
}

/**
 * Most sections are built inline from data. Only proverb variants and videos use separate map
 * functions, and both keep their list order. The three saint entries, current, next and previous,
 * are copied field by field the same way. unknown is not read from the DTO: it always gets the
 * fixed strings "unknownTitle" and "unknownUrl".
 */
internal fun SapereAlmanaccoResponseDTO.map(): ConverterSapereAlmanacco {
    return ConverterSapereAlmanacco(
        knowSaying = ConverterSapereAlmanacco.KnowSaying(
            content = data.knowSaying.content,
            id = data.knowSaying.id,
            slug = data.knowSaying.slug,
            title = data.knowSaying.title,
            url = data.knowSaying.url
        ),
        proverb = ConverterSapereAlmanacco.Proverb(
            content = data.proverb.content,
            id = data.proverb.id,
            imageUrl = data.proverb.imageUrl,
            meaning = data.proverb.meaning,
            origin = data.proverb.origin,
            slug = data.proverb.slug,
            title = data.proverb.title,
            url = data.proverb.url,
            //Variant list
            variants = data.proverb.variants.map { it.map() }
        ),
        saint = ConverterSapereAlmanacco.Saint(
            current = ConverterSapereAlmanacco.Saint.SaintDetail(
                abstract = data.saint.current.abstract,
                day = data.saint.current.day,
                description = data.saint.current.description,
                detailedTitle = data.saint.current.detailedTitle,
                month = data.saint.current.month,
                title = data.saint.current.title,
                url = data.saint.current.url
            ),
            next = ConverterSapereAlmanacco.Saint.SaintDetail(
                abstract = data.saint.next.abstract,
                day = data.saint.next.day,
                description = data.saint.next.description,
                detailedTitle = data.saint.next.detailedTitle,
                month = data.saint.next.month,
                title = data.saint.next.title,
                url = data.saint.next.url
            ),
            previous = ConverterSapereAlmanacco.Saint.SaintDetail(
                abstract = data.saint.previous.abstract,
                day = data.saint.previous.day,
                description = data.saint.previous.description,
                detailedTitle = data.saint.previous.detailedTitle,
                month = data.saint.previous.month,
                title = data.saint.previous.title,
                url = data.saint.previous.url
            )
        ),
        spellChecker = ConverterSapereAlmanacco.SpellChecker(
            correct = data.spellChecker.correct,
            url = data.spellChecker.url,
            wrong = data.spellChecker.wrong
        ),
        verb = ConverterSapereAlmanacco.Verb(
            infinite = data.verb.infinite,
            tense = data.verb.tense,
            url = data.verb.url
        ),
        videos = ConverterSapereAlmanacco.Videos(
            videos = data.videos.map { it.map() }
        ),
        word = ConverterSapereAlmanacco.Word(
            definition = data.word.definition,
            etymology = data.word.etymology,
            hyphenation = data.word.hyphenation,
            pronunciation = data.word.pronunciation,
            title = data.word.title,
            url = data.word.url
        ),
        unknown = ConverterSapereAlmanacco.Unknown(
            title = "unknownTitle",
            url = "unknownUrl"
        )
    )
}

/**
 * Each proverb variant keeps its content and location.
 */
internal fun SapereAlmanaccoResponseDTO.VariantDTO.map(): ConverterSapereAlmanacco.Proverb.Variant {
    return ConverterSapereAlmanacco.Proverb.Variant(
        content = content,
        location = location
    )
}

/**
 * Video fields are copied one to one. Because the list is mapped in order, the domain list matches
 * the feed order.
 */
internal fun SapereAlmanaccoResponseDTO.VideoDTO.map(): ConverterSapereAlmanacco.Videos.Video {
    return ConverterSapereAlmanacco.Videos.Video(
        id = id,
        title = title,
        content = content,
        headline = headline,
        imageUrl = imageUrl,
        url = url
    )
}

/**
 * Affiliation items carry no id, title, subtitle, headline or slug, so these get empty or null
 * values. The type is looked up with an empty key rather than read from the DTO. Code reading
 * these items should use shortTitle and check origin AFFILIATION instead of relying on the missing
 * fields.
 */
internal fun NewsAffiliationDTO.map(): NewsAndAdv.News {
    // The image comes from mainImage without the "__DIMENSION__" removal that is applied to OggiSu
    // items.
    return NewsAndAdv.News(
        id = "",
        title = "",
        image = mainImage,
        date = DateConverter.parseISODate(date),
        link = link,
        subtitle = "",
        headline = null,
        categories = category,
        categoriesSlug = null,
        type = NewsType.getEnumByValue(""),
        shortTitle = titleShort,
        origin = NewsOrigin.AFFILIATION
    )
}

/**
 * The date uses parseSimpleDate, a third parser, separate from the ISO parser for news and the
 * event parser. Each feed must keep to the format its parser expects.
 */
internal fun DetailNotizieResponseDTO.map(): DetailNotizie {
    return DetailNotizie(
        id = id,
        categories = categories,
        categoriesSlug = categoriesSlug,
        content = content,
        image = image,
        headline = headline,
        link = link,
        title = title,
        subtitle = subtitle,
        date = DateConverter.parseSimpleDate(date)
    )
}
