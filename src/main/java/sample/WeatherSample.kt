package sample

import weather.WeatherUseCase

/**
 * Forecasts that the weather section's previews draw.
 */
val WeatherSample: List<WeatherUseCase.ForecastDetail> = listOf(
    WeatherUseCase.ForecastDetail("01/01/2024", "12", "4", "10", "", ""),
    WeatherUseCase.ForecastDetail("02/01/2024", "11", "3", "9", "", ""),
)
