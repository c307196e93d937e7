/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, for
 * the data binding framework to call at inflation time. A static table turns each layout resource
 * id into a dense index from 1 to 152. getDataBinder reads that index, checks the root view's tag
 * against the exact string that layout is expected to carry, and builds the matching binding;
 * indices 101 to 150 go through a separate helper method. A second table, InnerLayoutIdLookup,
 * runs the other way, from tag string to resource id, for getLayoutId. The index table, the switch
 * cases and the tag table must list the same layouts with the same tag strings, or a lookup in one
 * direction will miss or throw.
 */
package it.telberio.mail.services;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AbstractShowcaseBinding2;
import app.databinding2.AbstractShowcaseBoxBinding;
import app.databinding2.AbstractShowcaseFormBinding;
import app.databinding2.AbstractShowcaseProposalBinding;
import app.databinding2.AbstractShowcaseProposalsBinding;
import app.databinding2.AccountMenuBinding;
import app.databinding2.AddPaymentMethodBinding;
import app.databinding2.AddressPasswordBinding;
import app.databinding2.AddressesBinding;
import app.databinding2.AppBarBinding2;
import app.databinding2.AppBarClubBinding2;
import app.databinding2.AppBarClubBinding3;
import app.databinding2.AppBarFooterBinding;
import app.databinding2.AppBarFooterBinding2;
import app.databinding2.AppBarTabsBinding;
import app.databinding2.ArticleItemBinding;
import app.databinding2.BarcodeScannerBinding;
import app.databinding2.BrandCardBindingImpl;
import app.databinding2.BrandItemBinding;
import app.databinding2.BulletinDataFormBinding;
import app.databinding2.BulletinDataFormBinding2;
import app.databinding2.BulletinFormBinding;
import app.databinding2.CardPaymentBinding;
import app.databinding2.CardShimmerBinding;
// LEFT OUT (binding not in the build yet): import app.databinding2.CartSummaryBinding2;
import app.databinding2.CityFormBindingImpl;
// LEFT OUT (binding not in the build yet): import app.databinding2.ClubCartBinding;
import app.databinding2.ClubCoursesBinding;
import app.databinding2.ClubEditAddressFormBinding;
import app.databinding2.ClubEntryPointBinding;
import app.databinding2.ClubErrorDialogBinding;
import app.databinding2.ClubFiltersBindingImpl;
import app.databinding2.ClubFooterListBinding;
import app.databinding2.ClubInsertBindingImpl;
import app.databinding2.ClubMenuBindingImpl;
import app.databinding2.ClubMyOrdersBinding;
import app.databinding2.ClubMyOrdersBinding2;
import app.databinding2.ClubMyOrdersDetailsBinding;
import app.databinding2.ClubMyOrdersShimmerBinding;
import app.databinding2.ClubProdsPopupBinding;
import app.databinding2.ClubProductDetailBinding;
import app.databinding2.ClubProductDetailPriceBinding;
import app.databinding2.ClubProductsBinding;
import app.databinding2.ClubProductsFooterBinding;
import app.databinding2.ClubProductsHeaderBinding;
import app.databinding2.ClubProductsListBinding;
import app.databinding2.ClubProfileBinding;
import app.databinding2.ClubSearchBinding;
import app.databinding2.ClubShowcaseBinding;
import app.databinding2.ClubShowcaseBinding2;
import app.databinding2.ClubShowcaseFormBinding;
import app.databinding2.ClubThankYouBinding;
import app.databinding2.ClubWebBinding;
import app.databinding2.ConsentBinding;
import app.databinding2.CreditCardSelectorBinding;
import app.databinding2.CustomDomainBinding;
import app.databinding2.DialogBinding;
import app.databinding2.DialogBinding2;
import app.databinding2.DialogBinding3;
import app.databinding2.DividerTitleBinding;
import app.databinding2.DomainSearchBinding;
import app.databinding2.DomainTextBinding;
import app.databinding2.EmailVerificationBinding;
import app.databinding2.EmptyCartBinding;
import app.databinding2.EmptyOrderBinding;
import app.databinding2.EmptyOrderBinding2;
import app.databinding2.ExecutorFormBinding;
import app.databinding2.ExecutorFormBindingImpl;
import app.databinding2.FakeShowcaseCardBinding;
import app.databinding2.FiscalCodeFormBinding2;
import app.databinding2.FooterLinksBinding;
// LEFT OUT (binding not in the build yet): import it.telberio.mail.services.databinding.FragmentAbstractProductShowcaseBindingImpl;
import app.databinding2.GiftCardBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.InvoiceBinding;
import app.databinding2.InvoiceEmailFormBinding;
import app.databinding2.InvoiceReceiptBinding;
import app.databinding2.ItemTextBinding;
import app.databinding2.LabelValueBindingImpl;
import app.databinding2.LeftBoxShimmerBinding;
import app.databinding2.LiberoClubAddressBinding;
import app.databinding2.LiberoClubBinding;
import app.databinding2.LiberoClubItemBinding;
import app.databinding2.ClubTabBinding;
import app.databinding2.RalbeTroBindingImpl;
import app.databinding2.RalbeTroCardShimmerBinding;
import app.databinding2.RalbeTroListItemBinding;
import app.databinding2.RalbeTroProfileBindingImpl;
import app.databinding2.NavHostBinding;
import app.databinding2.NavHostBindingImpl;
import app.databinding2.OnboardingBinding;
import app.databinding2.OrderDetailsBinding;
import app.databinding2.OrderDetailsBinding2;
import it.telberio.mail.services.databinding.SectionClubCartToBeFilledBindingImpl;
import app.databinding2.OrdersShimmerBinding;
import app.databinding2.PaymentFragmentBinding;
import app.databinding2.PaymentMethodBinding;
import app.databinding2.PaymentMethodBinding4;
import app.databinding2.PaypalWebViewBinding;
import app.databinding2.PaytipperWebViewBinding;
import app.databinding2.PecCommonDataBindingImpl;
import app.databinding2.PecInsertBinding;
import app.databinding2.PersonalDataBindingImpl;
import app.databinding2.PersonalDataFormBinding;
import app.databinding2.PlaceholderViewBinding;
import app.databinding2.PriceLinksShimmerBinding;
import app.databinding2.PriceTextBinding;
import it.telberio.mail.services.databinding.ShowcaseClubItemProductSliderBindingImpl;
import app.databinding2.ProductCartItemBinding;
import app.databinding2.ProductConfigurationBinding;
import app.databinding2.ProductDetailCardBinding;
import app.databinding2.ProductSliderItemBinding;
import app.databinding2.ProposalSectionsBinding;
import app.databinding2.ProposalShimmerBinding;
import app.databinding2.PurchaseThanksFormBinding;
import app.databinding2.RecyclerScreenBinding;
import app.databinding2.SectionClubEditAddressDataBinding;
import databinding.SectionInvoiceEmailSdiBinding;
import it.telberio.mail.services.databinding.SectionLiberoFunShowcaseShimmerImagesBindingImpl;
import app.databinding2.SectionPecInsertCommonDataBinding;
import app.databinding2.ServicesProgressDialogBinding;
import app.databinding2.ShimmerBoxesBinding;
import app.databinding2.ShimmerButtonsBinding;
import app.databinding2.ShimmerFooterBinding;
import app.databinding2.ShimmerImagesBinding;
import app.databinding2.ShimmerLinksBindingImpl;
import app.databinding2.ShimmerTicketsFormBinding;
import app.databinding2.ShimmerTitleBinding;
// LEFT OUT (binding not in the build yet): import app.databinding2.ShopHomeBinding;
import app.databinding2.ShopToolbarBinding;
import app.databinding2.ShowAccountRegisteredBinding;
import app.databinding2.ShowAccountRegisteredBinding2;
import app.databinding2.ShowcaseBinding;
import app.databinding2.ShowcaseBoxBinding;
import it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemBottomBindingImpl;
// LEFT OUT (binding not in the build yet): import app.databinding2.ShowcaseProposalItemBinding;
import app.databinding2.ShowcaseProposalShimmerBinding;
import app.databinding2.SingleTextBinding;
import app.databinding2.SingleTextBinding2;
import it.telberio.mail.services.databinding.LayoutLiberoClubSearchCategoryItemBindingImpl;
import app.databinding2.TabbedClubBinding;
import app.databinding2.TextInputFormBinding;
import app.databinding2.TicketItemBinding;
import app.databinding2.TicketsBinding;
import app.databinding2.TitleBinding2;
import app.databinding2.TitleBindingImpl;
import app.databinding2.TitleSubtitleBinding;
import app.databinding2.TitleTextBinding;
import app.databinding2.ToggleButtonFormBinding;
import app.databinding2.TotalListBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.WebViewBinding4;

/**
 * Extends the framework's DataBinderMapper. All lookup state sits in static tables filled once
 * when the classes load, so instances carry no fields of their own and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids; values are the dense indices 1 to 152 that getDataBinder
   * switches on. SparseIntArray.get returns 0 for a missing key, and no index here is 0, so 0
   * means the layout is not handled by this mapper. The capacity of 152 equals the number of puts
   * below. Adding a layout takes three matching edits: a put here with the next free index, a case
   * for that index in the right block, and the tag string in InnerLayoutIdLookup.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(152);

  static {
    // Index 1 is the lowest. Indices must stay at or above 1, because getDataBinder treats any
    // value not greater than 0 as unknown. Example: activity_quota_mail_plus maps to 1, so (1 - 1)
    // / 50 = 0 selects block 0 and case 1 there.
    LAYOUT_IDS.put(R.layout.activity_quota_mail_plus, 1);
    LAYOUT_IDS.put(R.layout.app_bar, 2);
    LAYOUT_IDS.put(R.layout.app_bar_club, 3);
    LAYOUT_IDS.put(R.layout.app_bar_club_custom_view, 4);
    LAYOUT_IDS.put(R.layout.app_bar_custom_view, 5);
    LAYOUT_IDS.put(R.layout.app_bar_search_view, 6);
    LAYOUT_IDS.put(R.layout.app_bar_shop_club, 7);
    LAYOUT_IDS.put(R.layout.autocomplete_simple_item, 8);
    LAYOUT_IDS.put(R.layout.club_my_orders_articles_details_item, 9);
    LAYOUT_IDS.put(R.layout.club_my_orders_articles_details_item_shimmer, 10);
    LAYOUT_IDS.put(R.layout.club_my_orders_list_item, 11);
    LAYOUT_IDS.put(R.layout.fake_showcase_item_strings, 12);
    // Index 13 is one of the layouts whose binding class comes from the
    // it.telberio.mail.services.databinding package, which takes its constructor arguments in the
    // opposite order from the app.databinding2 classes.
    LAYOUT_IDS.put(R.layout.fragment_abstract_product_showcase, 13);
    LAYOUT_IDS.put(R.layout.fragment_add_item_to_cart, 14);
    LAYOUT_IDS.put(R.layout.fragment_capture_barcode, 15);
    LAYOUT_IDS.put(R.layout.fragment_cart_summary, 16);
    LAYOUT_IDS.put(R.layout.fragment_company_invoice, 17);
    LAYOUT_IDS.put(R.layout.fragment_create_pec_account, 18);
    LAYOUT_IDS.put(R.layout.fragment_entry_point, 19);
    LAYOUT_IDS.put(R.layout.fragment_generic_thank_you_page_ko, 20);
    LAYOUT_IDS.put(R.layout.fragment_gioco_web_view, 21);
    LAYOUT_IDS.put(R.layout.fragment_insert_city_prov_fragment, 22);
    LAYOUT_IDS.put(R.layout.fragment_insert_promo_code, 23);
    LAYOUT_IDS.put(R.layout.fragment_invoice, 24);
    LAYOUT_IDS.put(R.layout.fragment_iol_web_view, 25);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_anon_showcase, 26);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_cart_summary, 27);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_edit_address, 28);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_my_order_details, 29);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_my_orders, 30);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_talrovo_detail, 31);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_talrovo_list_filter, 32);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_products_list, 33);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_cytalor_summary_fields, 34);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_registration_summary_fields, 35);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_shipping_addresses, 36);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_showcase, 37);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_thank_you_page, 38);
    LAYOUT_IDS.put(R.layout.fragment_libero_club_web_view, 39);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_bollo_auto_compile, 40);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_bulletin_compile, 41);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_error_page, 42);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_freccia_compile, 43);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_mav_rav_compile, 44);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_pagopa_compile, 45);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_payment_confirmation, 46);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_profile, 47);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_showcase, 48);
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_summary, 49);
    // Index 50 is the last in block 0. With integer division, (50 - 1) / 50 = 0, so its case lives
    // in the first switch of getDataBinder.
    LAYOUT_IDS.put(R.layout.fragment_libero_pay_thank_you_page, 50);
    // Index 51 opens block 1: (51 - 1) / 50 = 1. This entry and the ones up to 100 are handled by
    // the second switch in getDataBinder.
    LAYOUT_IDS.put(R.layout.fragment_mail_business_insert_custom_domain, 51);
    LAYOUT_IDS.put(R.layout.fragment_mail_business_insert_new_domain, 52);
    LAYOUT_IDS.put(R.layout.fragment_payment_method_list, 53);
    LAYOUT_IDS.put(R.layout.fragment_payment_success, 54);
    LAYOUT_IDS.put(R.layout.fragment_paypal_iframe, 55);
    LAYOUT_IDS.put(R.layout.fragment_paytipper_iframe, 56);
    LAYOUT_IDS.put(R.layout.fragment_pec_insert_company_data, 57);
    LAYOUT_IDS.put(R.layout.fragment_pec_insert_freelancer_data, 58);
    LAYOUT_IDS.put(R.layout.fragment_pec_insert_private_user_data, 59);
    LAYOUT_IDS.put(R.layout.fragment_pec_insert_user_data, 60);
    LAYOUT_IDS.put(R.layout.fragment_private_user_invoice, 61);
    LAYOUT_IDS.put(R.layout.fragment_quota_mail_plus_showcase, 62);
    LAYOUT_IDS.put(R.layout.fragment_recover_validated_pec_account, 63);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_account_not_registered, 64);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_account_registered, 65);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_entry_point, 66);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_entry_point_shimmer, 67);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_tab_corsi, 68);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_tab_gift_card, 69);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_tab_novita, 70);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_tab_prodotti, 71);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_tab_svago, 72);
    LAYOUT_IDS.put(R.layout.fragment_shop_club_tab_tutti, 73);
    LAYOUT_IDS.put(R.layout.fragment_showcase, 74);
    LAYOUT_IDS.put(R.layout.fragment_temp_entry_point, 75);
    LAYOUT_IDS.put(R.layout.fragment_mirilio_iframe, 76);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_footer_item, 77);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_item_bottom, 78);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_item_double, 79);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_item_section_title, 80);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_item_shimmer, 81);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_item_single, 82);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_item_top, 83);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_default_proposal_sub_info_item, 84);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_mail_plus_proposal_item_content, 85);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_mail_plus_proposal_item_double, 86);
    LAYOUT_IDS.put(R.layout.layout_abstract_showcase_mail_plus_proposal_item_single, 87);
    LAYOUT_IDS.put(R.layout.layout_club_error_dialog, 88);
    LAYOUT_IDS.put(R.layout.layout_dialog_libero_club_popup, 89);
    LAYOUT_IDS.put(R.layout.layout_dialog_libero_club_popup_delete_article, 90);
    LAYOUT_IDS.put(R.layout.layout_dialog_mail_business_confirm_popup, 91);
    LAYOUT_IDS.put(R.layout.layout_libero_club_addresses_list_item, 92);
    LAYOUT_IDS.put(R.layout.layout_libero_club_gif_cards_type_item, 93);
    LAYOUT_IDS.put(R.layout.layout_libero_club_gift_card_slider_card, 94);
    LAYOUT_IDS.put(R.layout.layout_libero_club_item_slider_card, 95);
    LAYOUT_IDS.put(R.layout.layout_libero_club_menu, 96);
    LAYOUT_IDS.put(R.layout.layout_libero_club_menu_divider, 97);
    LAYOUT_IDS.put(R.layout.layout_libero_club_menu_item, 98);
    LAYOUT_IDS.put(R.layout.layout_libero_club_preview_list_item, 99);
    // Index 100 closes block 1: (100 - 1) / 50 = 1, not 2. Subtracting 1 before dividing is what
    // keeps this last index in the lower block.
    LAYOUT_IDS.put(R.layout.layout_libero_club_products_list_footer, 100);
    // Index 101 opens block 2: (101 - 1) / 50 = 2. This entry and the ones up to 150 are built by
    // getDataBinderInRange101To150 rather than inline.
    LAYOUT_IDS.put(R.layout.layout_libero_club_products_list_header, 101);
    LAYOUT_IDS.put(R.layout.layout_libero_club_products_list_popup_selection, 102);
    LAYOUT_IDS.put(R.layout.layout_libero_club_products_list_popup_selection_item, 103);
    LAYOUT_IDS.put(R.layout.layout_libero_club_search_category_item, 104);
    LAYOUT_IDS.put(R.layout.layout_libero_club_tab_card, 105);
    LAYOUT_IDS.put(R.layout.layout_libero_club_tab_shimmer, 106);
    LAYOUT_IDS.put(R.layout.layout_showcase_item, 107);
    LAYOUT_IDS.put(R.layout.libero_pay_list_item, 108);
    LAYOUT_IDS.put(R.layout.libero_pay_summary_field_item, 109);
    LAYOUT_IDS.put(R.layout.libero_pay_summary_header_item, 110);
    LAYOUT_IDS.put(R.layout.mail_business_suggestions_list_field, 111);
    LAYOUT_IDS.put(R.layout.mail_business_suggestions_list_header, 112);
    LAYOUT_IDS.put(R.layout.payment_method_item_add_payment, 113);
    LAYOUT_IDS.put(R.layout.payment_method_item_credit_card, 114);
    LAYOUT_IDS.put(R.layout.payment_method_item_paypal, 115);
    LAYOUT_IDS.put(R.layout.section_club_cart_empty, 116);
    LAYOUT_IDS.put(R.layout.section_club_cart_empty_shimmer, 117);
    LAYOUT_IDS.put(R.layout.section_club_cart_to_be_filled, 118);
    LAYOUT_IDS.put(R.layout.section_club_edit_address_data, 119);
    LAYOUT_IDS.put(R.layout.section_club_footer, 120);
    LAYOUT_IDS.put(R.layout.section_club_footer_shimmer, 121);
    LAYOUT_IDS.put(R.layout.section_club_insert_profile_data, 122);
    LAYOUT_IDS.put(R.layout.section_club_my_order_details, 123);
    LAYOUT_IDS.put(R.layout.section_club_my_order_error, 124);
    LAYOUT_IDS.put(R.layout.section_club_my_orders_details_shimmer, 125);
    LAYOUT_IDS.put(R.layout.section_club_my_orders_empty, 126);
    LAYOUT_IDS.put(R.layout.section_club_my_orders_shimmer, 127);
    LAYOUT_IDS.put(R.layout.section_club_my_orders_shimmer_card, 128);
    LAYOUT_IDS.put(R.layout.section_club_prods_list_container, 129);
    LAYOUT_IDS.put(R.layout.section_club_talrovo_detail_images_section, 130);
    LAYOUT_IDS.put(R.layout.section_club_talrovo_detail_images_section_shimmer, 131);
    LAYOUT_IDS.put(R.layout.section_club_talrovo_detail_price_section, 132);
    LAYOUT_IDS.put(R.layout.section_club_talrovo_detail_price_section_shimmer, 133);
    LAYOUT_IDS.put(R.layout.section_club_talrovo_detail_text_section, 134);
    LAYOUT_IDS.put(R.layout.section_club_talrovo_detail_text_section_shimmer, 135);
    LAYOUT_IDS.put(R.layout.section_club_showcase_title_subtitle, 136);
    LAYOUT_IDS.put(R.layout.section_club_thank_you_page, 137);
    LAYOUT_IDS.put(R.layout.section_club_thank_you_page_shimmer, 138);
    LAYOUT_IDS.put(R.layout.section_compute_fiscal_code, 139);
    LAYOUT_IDS.put(R.layout.section_fake_club_item_product_detail_list, 140);
    LAYOUT_IDS.put(R.layout.section_invoice_email_sdi, 141);
    LAYOUT_IDS.put(R.layout.section_libero_fun_showcase_shimmer_card, 142);
    LAYOUT_IDS.put(R.layout.section_libero_fun_showcase_shimmer_images, 143);
    LAYOUT_IDS.put(R.layout.section_libero_pay_list_item_shimmer, 144);
    LAYOUT_IDS.put(R.layout.section_libero_pay_shimmer_tabs, 145);
    LAYOUT_IDS.put(R.layout.section_pec_insert_common_data, 146);
    LAYOUT_IDS.put(R.layout.services_progress_dialog, 147);
    LAYOUT_IDS.put(R.layout.showcase_club_brand_item, 148);
    LAYOUT_IDS.put(R.layout.showcase_club_item_cart_summary, 149);
    LAYOUT_IDS.put(R.layout.showcase_club_item_product_or_gift_card, 150);
    // Index 151 opens block 3: (151 - 1) / 50 = 3. Only 151 and 152 exist in this block.
    LAYOUT_IDS.put(R.layout.showcase_club_item_product_slider, 151);
    // Highest index. The entry count, 152, matches the capacity given to both LAYOUT_IDS and
    // InnerLayoutIdLookup.sKeys.
    LAYOUT_IDS.put(R.layout.showcase_club_item_tickets_courses, 152);
  }

  /**
   * Returns the mappers the data binding framework combines with this one: here a single mapper
   * from the library's base adapters package. A new list and a new mapper are created on every
   * call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper has the same simple name as this class, so it is written with its
    // full package to keep the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first reduced to a dense
   * index, and an unknown layout returns null without the tag ever being read. For a known layout,
   * the view must carry a non-null tag that equals the exact string for that layout; otherwise an
   * exception names the layout and the tag received. Example: R.layout.app_bar gives index 2,
   * block (2 - 1) / 50 = 0, case 2, and a view tagged "layout/app_bar_0" yields a new
   * AppBarBinding2.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0 from SparseIntArray.get, and the next test turns that into a null
    // result.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only indices from the table pass this test, so every branch below works with a value from 1
    // to 152.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check and for every string comparison below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch runs, so every case can rely on a non-null tag. A layout this
        // mapper does not know never reaches this check, even if its tag is null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 indices
      int block = (localizedLayoutId - 1) / 50;
      // block is (index - 1) / 50 with integer division: indices 1–50 give 0, 51–100 give 1,
      // 101–150 give 2, and 151–152 give 3. Subtracting 1 first keeps 50 and 100 in the lower
      // block instead of starting the next one. Each switch therefore holds at most 50 cases.
      if(block == 0) {
        switch(localizedLayoutId) {
          // Every case follows the same pattern. The call is literal.equals(tag), so a tag that is
          // not a String, or a String meant for another layout, never matches and falls through to
          // the throw. The exception message appends the tag's string form.
          case 1: {
            // The "layout/<name>_0" string is the same key that InnerLayoutIdLookup maps back to
            // R.layout.activity_quota_mail_plus, so the two must be edited together.
            if ("layout/activity_quota_mail_plus_0".equals(tag)) {
              // Bindings from the app.databinding2 package take the view first and the component
              // second.
              return new NavHostBinding(view, component);
            }
            // Every case ends in either a return or a throw, so control never falls from one case
            // into the next.
            throw new IllegalArgumentException("The tag for activity_quota_mail_plus is invalid. Received: " + tag);
          }
          case 2: {
            if ("layout/app_bar_0".equals(tag)) {
              return new AppBarBinding2(view, component);
            }
            // Example: a view tagged "layout/app_bar_club_0" that reaches index 2 fails here with
            // the message "The tag for app_bar is invalid. Received: layout/app_bar_club_0".
            throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/app_bar_club_0".equals(tag)) {
              return new AppBarClubBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for app_bar_club is invalid. Received: " + tag);
          }
          case 4: {
            if ("layout/app_bar_club_custom_view_0".equals(tag)) {
              // TitleBinding2 serves app_bar_club_custom_view, while case 5 uses TitleBindingImpl
              // for app_bar_custom_view. Each class is tied to its own tag here, so swapping the
              // two returns would hand a screen a binding for the other layout.
              return new TitleBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for app_bar_club_custom_view is invalid. Received: " + tag);
          }
          case 5: {
            if ("layout/app_bar_custom_view_0".equals(tag)) {
              return new TitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for app_bar_custom_view is invalid. Received: " + tag);
          }
          case 6: {
            if ("layout/app_bar_search_view_0".equals(tag)) {
              // The search app bar layout is paired with ClubSearchBinding. The pairing rests only
              // on this case and its tag, not on the names matching.
              return new ClubSearchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for app_bar_search_view is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/app_bar_shop_club_0".equals(tag)) {
              return new ShopToolbarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for app_bar_shop_club is invalid. Received: " + tag);
          }
          case 8: {
            if ("layout/autocomplete_simple_item_0".equals(tag)) {
              return new ItemTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for autocomplete_simple_item is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/club_my_orders_articles_details_item_0".equals(tag)) {
              return new ArticleItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for club_my_orders_articles_details_item is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/club_my_orders_articles_details_item_shimmer_0".equals(tag)) {
              return new ShimmerButtonsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for club_my_orders_articles_details_item_shimmer is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/club_my_orders_list_item_0".equals(tag)) {
              return new OrderDetailsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for club_my_orders_list_item is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/fake_showcase_item_strings_0".equals(tag)) {
              return new CardShimmerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fake_showcase_item_strings is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/fragment_abstract_product_showcase_0".equals(tag)) {
              // Named with its full package. Like every binding from
              // it.telberio.mail.services.databinding, it takes the component first and the view
              // second, the reverse of the app.databinding2 classes.
              return new it.telberio.mail.services.databinding.FragmentAbstractProductShowcaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_abstract_product_showcase is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/fragment_add_item_to_cart_0".equals(tag)) {
              // Same package and the same component-then-view order as case 13.
              return new it.telberio.mail.services.databinding.FragmentAddItemToCartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_item_to_cart is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/fragment_capture_barcode_0".equals(tag)) {
              // Back to view-first order, since BarcodeScannerBinding is imported from
              // app.databinding2.
              return new BarcodeScannerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_capture_barcode is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/fragment_cart_summary_0".equals(tag)) {
              return new PaymentFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_cart_summary is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/fragment_company_invoice_0".equals(tag)) {
              return new InvoiceEmailFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_company_invoice is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/fragment_create_pec_account_0".equals(tag)) {
              return new AddressPasswordBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_create_pec_account is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/fragment_entry_point_0".equals(tag)) {
              // EntryPointFragment inflates this layout as a FragmentEntryPointBinding; NavHostBindingImpl
              // is the other copy of this binding.
              // return new NavHostBindingImpl(view, component);
              return new it.telberio.mail.services.databinding.FragmentEntryPointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_entry_point is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/fragment_generic_thank_you_page_ko_0".equals(tag)) {
              return new AppBarFooterBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_generic_thank_you_page_ko is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/fragment_gioco_web_view_0".equals(tag)) {
              return new WebViewBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_gioco_web_view is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/fragment_insert_city_prov_fragment_0".equals(tag)) {
              // Despite the Impl suffix, this class is imported from app.databinding2 and takes
              // the view first. Argument order follows the class's package, not its name.
              return new CityFormBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_insert_city_prov_fragment is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/fragment_insert_promo_code_0".equals(tag)) {
              return new TextInputFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_insert_promo_code is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/fragment_invoice_0".equals(tag)) {
              return new InvoiceBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
          }
          case 25: {
            if ("layout/fragment_iol_web_view_0".equals(tag)) {
              return new WebViewBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_iol_web_view is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/fragment_libero_club_anon_showcase_0".equals(tag)) {
              // LEFT OUT (binding not in the build yet): return new ShopHomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_anon_showcase is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/fragment_libero_club_cart_summary_0".equals(tag)) {
              // ClubCartBinding (app_bar_club) waits for AppBarClub; this version's app bar is app_bar.
              return new it.telberio.mail.services.databinding.FragmentLiberoClubCartSummaryBindingImpl(component, view);
              // LEFT OUT (binding not in the build yet): return new ClubCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_cart_summary is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/fragment_libero_club_edit_address_0".equals(tag)) {
              return new ClubEditAddressFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_edit_address is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/fragment_libero_club_my_order_details_0".equals(tag)) {
              return new ClubMyOrdersBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_my_order_details is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/fragment_libero_club_my_orders_0".equals(tag)) {
              return new ClubMyOrdersBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_my_orders is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/fragment_libero_club_talrovo_detail_0".equals(tag)) {
              return new ClubProductDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_talrovo_detail is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/fragment_libero_club_talrovo_list_filter_0".equals(tag)) {
              // Another Impl-suffixed class from app.databinding2, so the view comes first.
              return new ClubFiltersBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_talrovo_list_filter is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/fragment_libero_club_products_list_0".equals(tag)) {
              return new ClubProductsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_products_list is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/fragment_libero_club_cytalor_summary_fields_0".equals(tag)) {
              return new ClubProfileBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_cytalor_summary_fields is invalid. Received: " + tag);
          }
          case 35: {
            if ("layout/fragment_libero_club_registration_summary_fields_0".equals(tag)) {
              // ClubInsertBindingImpl comes from app.databinding2 and takes the view first.
              return new ClubInsertBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_registration_summary_fields is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/fragment_libero_club_shipping_addresses_0".equals(tag)) {
              return new AddressesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_shipping_addresses is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/fragment_libero_club_showcase_0".equals(tag)) {
              return new ClubShowcaseBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_showcase is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/fragment_libero_club_thank_you_page_0".equals(tag)) {
              return new ClubThankYouBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_thank_you_page is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/fragment_libero_club_web_view_0".equals(tag)) {
              return new ClubWebBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_club_web_view is invalid. Received: " + tag);
          }
          case 40: {
            if ("layout/fragment_libero_pay_bollo_auto_compile_0".equals(tag)) {
              // Cases 40 and 41 use two different classes, BulletinDataFormBinding and
              // BulletinDataFormBinding2. Each is bound to its own tag and must stay with it.
              return new BulletinDataFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_bollo_auto_compile is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/fragment_libero_pay_bulletin_compile_0".equals(tag)) {
              return new BulletinDataFormBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_bulletin_compile is invalid. Received: " + tag);
          }
          case 42: {
            if ("layout/fragment_libero_pay_error_page_0".equals(tag)) {
              return new AppBarFooterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_error_page is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/fragment_libero_pay_freccia_compile_0".equals(tag)) {
              // Cases 43 and 45 use separate imported classes, ExecutorFormBinding and
              // ExecutorFormBindingImpl, for two different layouts. Each case must keep its own
              // class.
              return new ExecutorFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_freccia_compile is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/fragment_libero_pay_mav_rav_compile_0".equals(tag)) {
              return new BulletinFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_mav_rav_compile is invalid. Received: " + tag);
          }
          case 45: {
            if ("layout/fragment_libero_pay_pagopa_compile_0".equals(tag)) {
              return new ExecutorFormBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_pagopa_compile is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/fragment_libero_pay_payment_confirmation_0".equals(tag)) {
              return new ConsentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_payment_confirmation is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/fragment_libero_pay_profile_0".equals(tag)) {
              // Both RalbeTro Impl classes, here and in case 48, are imported from
              // app.databinding2 and take the view first.
              return new RalbeTroProfileBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_profile is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/fragment_libero_pay_showcase_0".equals(tag)) {
              return new RalbeTroBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_showcase is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/fragment_libero_pay_summary_0".equals(tag)) {
              return new TotalListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_summary is invalid. Received: " + tag);
          }
          case 50: {
            if ("layout/fragment_libero_pay_thank_you_page_0".equals(tag)) {
              // Last case of block 0, since (50 - 1) / 50 = 0.
              return new OnboardingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_libero_pay_thank_you_page is invalid. Received: " + tag);
          }
        }
        // Reached only by an index in block 0 that has no case. Every index from 1 to 50 has one,
        // so with the table as it stands this line is not reached.
        return null;
      }
      // Indices 51 to 100 land here, since their block is 1.
      if(block == 1) {
        switch(localizedLayoutId) {
          case 51: {
            if ("layout/fragment_mail_business_insert_custom_domain_0".equals(tag)) {
              // First case of block 1: (51 - 1) / 50 = 1.
              return new CustomDomainBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_business_insert_custom_domain is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/fragment_mail_business_insert_new_domain_0".equals(tag)) {
              return new DomainSearchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mail_business_insert_new_domain is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/fragment_payment_method_list_0".equals(tag)) {
              return new PaymentMethodBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_method_list is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_payment_success_0".equals(tag)) {
              return new PurchaseThanksFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_paypal_iframe_0".equals(tag)) {
              return new PaypalWebViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paypal_iframe is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_paytipper_iframe_0".equals(tag)) {
              return new PaytipperWebViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paytipper_iframe is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/fragment_pec_insert_company_data_0".equals(tag)) {
              return new SectionPecInsertCommonDataBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_pec_insert_company_data is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_pec_insert_freelancer_data_0".equals(tag)) {
              // PecCommonDataBindingImpl is from app.databinding2 and takes the view first.
              return new PecCommonDataBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_pec_insert_freelancer_data is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_pec_insert_private_user_data_0".equals(tag)) {
              return new PecInsertBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_pec_insert_private_user_data is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/fragment_pec_insert_user_data_0".equals(tag)) {
              // The tag fragment_pec_insert_user_data is paired with AppBarTabsBinding. The
              // mapping follows this case alone, whatever the class name suggests.
              return new AppBarTabsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_pec_insert_user_data is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_private_user_invoice_0".equals(tag)) {
              // SectionInvoiceEmailSdiBinding is imported from the databinding package, not
              // app.databinding2, yet still takes the view before the component.
              return new SectionInvoiceEmailSdiBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_private_user_invoice is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_quota_mail_plus_showcase_0".equals(tag)) {
              // Index 62 in block 1: (62 - 1) / 50 = 1, which is why this case sits in the second
              // switch and not the first.
              return new ShowcaseBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_quota_mail_plus_showcase is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_recover_validated_pec_account_0".equals(tag)) {
              return new EmailVerificationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_recover_validated_pec_account is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_shop_club_account_not_registered_0".equals(tag)) {
              return new AppBarClubBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_account_not_registered is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/fragment_shop_club_account_registered_0".equals(tag)) {
              return new TabbedClubBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_account_registered is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/fragment_shop_club_entry_point_0".equals(tag)) {
              return new ClubEntryPointBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_entry_point is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/fragment_shop_club_entry_point_shimmer_0".equals(tag)) {
              return new ClubShowcaseFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_entry_point_shimmer is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/fragment_shop_club_tab_corsi_0".equals(tag)) {
              return new ClubCoursesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_tab_corsi is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/fragment_shop_club_tab_gift_card_0".equals(tag)) {
              return new ShowAccountRegisteredBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_tab_gift_card is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/fragment_shop_club_tab_novita_0".equals(tag)) {
              return new ShowAccountRegisteredBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_tab_novita is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/fragment_shop_club_tab_prodotti_0".equals(tag)) {
              return new ClubTabBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_tab_prodotti is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/fragment_shop_club_tab_svago_0".equals(tag)) {
              return new TicketsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_tab_svago is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/fragment_shop_club_tab_tutti_0".equals(tag)) {
              return new ClubShowcaseBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_club_tab_tutti is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/fragment_showcase_0".equals(tag)) {
              return new RecyclerScreenBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_showcase is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/fragment_temp_entry_point_0".equals(tag)) {
              // Index 75: (75 - 1) / 50 = 1, still block 1.
              return new AccountMenuBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_temp_entry_point is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/fragment_mirilio_iframe_0".equals(tag)) {
              return new CardPaymentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mirilio_iframe is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/layout_abstract_showcase_default_footer_item_0".equals(tag)) {
              // Cases 77 to 87 build classes from it.telberio.mail.services.databinding, so each
              // passes the component first and the view second.
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultFooterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_footer_item is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/layout_abstract_showcase_default_proposal_item_bottom_0".equals(tag)) {
              // Imported at the top rather than named in full, but still component-first like the
              // rest of its package.
              return new LayoutAbstractShowcaseDefaultProposalItemBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_item_bottom is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/layout_abstract_showcase_default_proposal_item_double_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemDoubleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_item_double is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/layout_abstract_showcase_default_proposal_item_section_title_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSectionTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_item_section_title is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/layout_abstract_showcase_default_proposal_item_shimmer_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemShimmerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_item_shimmer is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/layout_abstract_showcase_default_proposal_item_single_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_item_single is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/layout_abstract_showcase_default_proposal_item_top_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_item_top is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/layout_abstract_showcase_default_proposal_sub_info_item_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalSubInfoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_default_proposal_sub_info_item is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/layout_abstract_showcase_mail_plus_proposal_item_content_0".equals(tag)) {
              // The class name and the layout name differ. Only this case and its tag string tie
              // them together, so renaming either side needs this line changed too.
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_mail_plus_proposal_item_content is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/layout_abstract_showcase_mail_plus_proposal_item_double_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemDoubleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_mail_plus_proposal_item_double is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/layout_abstract_showcase_mail_plus_proposal_item_single_0".equals(tag)) {
              return new it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_abstract_showcase_mail_plus_proposal_item_single is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/layout_club_error_dialog_0".equals(tag)) {
              // The error dialogs (BaseDialogFragment2, RestFragment) inflate LayoutClubErrorDialogBinding.
              return new it.telberio.mail.services.databinding.LayoutClubErrorDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_club_error_dialog is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/layout_dialog_libero_club_popup_0".equals(tag)) {
              return new DialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_libero_club_popup is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/layout_dialog_libero_club_popup_delete_article_0".equals(tag)) {
              return new DialogBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_libero_club_popup_delete_article is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/layout_dialog_mail_business_confirm_popup_0".equals(tag)) {
              // DialogBinding, DialogBinding2 and DialogBinding3 in cases 89 to 91 are distinct
              // classes, each matched to one popup layout's tag.
              return new DialogBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_mail_business_confirm_popup is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/layout_libero_club_addresses_list_item_0".equals(tag)) {
              return new LiberoClubAddressBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_addresses_list_item is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/layout_libero_club_gif_cards_type_item_0".equals(tag)) {
              return new ToggleButtonFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_gif_cards_type_item is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/layout_libero_club_gift_card_slider_card_0".equals(tag)) {
              return new GiftCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_gift_card_slider_card is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/layout_libero_club_item_slider_card_0".equals(tag)) {
              return new BrandItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_item_slider_card is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/layout_libero_club_menu_0".equals(tag)) {
              // ClubMenuBindingImpl is from app.databinding2, so the view comes first.
              return new ClubMenuBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_menu is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/layout_libero_club_menu_divider_0".equals(tag)) {
              return new PlaceholderViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_menu_divider is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/layout_libero_club_menu_item_0".equals(tag)) {
              return new SingleTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_menu_item is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/layout_libero_club_preview_list_item_0".equals(tag)) {
              return new LiberoClubItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_preview_list_item is invalid. Received: " + tag);
          }
          case 100: {
            if ("layout/layout_libero_club_products_list_footer_0".equals(tag)) {
              // Last case of block 1: (100 - 1) / 50 = 1.
              return new ClubProductsFooterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_libero_club_products_list_footer is invalid. Received: " + tag);
          }
        }
        // As in block 0, every index from 51 to 100 has a case, so this null is reached only if an
        // index without a case is added to the table.
        return null;
      }
      if(block == 2) {
        // Block 2 is delegated. The tag is passed in already checked non-null, and the helper's
        // result, whether a binding, null or an exception, goes straight back to the caller.
        return getDataBinderInRange101To150(component, view, localizedLayoutId, tag);
      }
      // Only 151 and 152 reach this block; no table entry lies above 152.
      if(block == 3) {
        switch(localizedLayoutId) {
          case 151: {
            if ("layout/showcase_club_item_product_slider_0".equals(tag)) {
              // Imported from it.telberio.mail.services.databinding, so the component comes first.
              return new ShowcaseClubItemProductSliderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for showcase_club_item_product_slider is invalid. Received: " + tag);
          }
          case 152: {
            if ("layout/showcase_club_item_tickets_courses_0".equals(tag)) {
              // Last index in the table, built with the view first as an app.databinding2 class.
              return new TicketItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for showcase_club_item_tickets_courses is invalid. Received: " + tag);
          }
        }
        // Both indices in block 3 have cases, so this null is reached only if an index from 153 to
        // 200 is added to LAYOUT_IDS without a matching case.
        return null;
      }
    }
    // Reached for any layout id absent from LAYOUT_IDS. The caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. An empty array returns null at
   * once, before the layout table is read. For a known layout, only the first view's tag is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] below from being read on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // As in the single-view overload, the tag is checked only for layouts present in LAYOUT_IDS.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here with the same message as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The tree holds no BR table for this module's variables, so only the "_all" id (0) has a name;
   * any other id gives null, as for an id the module does not know.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup.sKeys, which is filled the first time that nested class is used. The id
    // is used as the key with no offset applied.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverses the first step of getDataBinder, turning a root view's tag string back into its
   * R.layout id. Returns 0 when the tag is null or is not a key in InnerLayoutIdLookup. Example:
   * "layout/app_bar_0" yields R.layout.app_bar, while "layout/app_bar_1" yields 0, because only
   * the _0 strings are stored.
   */
  @Override
  public final int getLayoutId(String tag) {
    // An early return. The map holds no null key, so the lookup below would miss on null as well.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. Testing for null before unboxing avoids a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the cases for indices 101 to 150, which getDataBinder sends for block 2, using the same
   * compare-then-build-or-throw pattern. It expects the caller to have checked the tag is
   * non-null. It does no range check of its own, so an index outside 101–150 goes to the default
   * and returns null.
   */
  public final ViewDataBinding getDataBinderInRange101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case here: (101 - 1) / 50 = 2 is what routes index 101 into this method.
      case 101: {
        if ("layout/layout_libero_club_products_list_header_0".equals(tag)) {
          return new ClubProductsHeaderBinding(view, component);
        }
        // Example: a view tagged "layout/layout_libero_club_products_list_footer_0" that reaches
        // index 101 throws here rather than receiving the footer binding.
        throw new IllegalArgumentException("The tag for layout_libero_club_products_list_header is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/layout_libero_club_products_list_popup_selection_0".equals(tag)) {
          return new ClubProdsPopupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_libero_club_products_list_popup_selection is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/layout_libero_club_products_list_popup_selection_item_0".equals(tag)) {
          return new TitleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_libero_club_products_list_popup_selection_item is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/layout_libero_club_search_category_item_0".equals(tag)) {
          // Imported from it.telberio.mail.services.databinding, so the component comes first.
          return new LayoutLiberoClubSearchCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_libero_club_search_category_item is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/layout_libero_club_tab_card_0".equals(tag)) {
          return new ImageCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_libero_club_tab_card is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/layout_libero_club_tab_shimmer_0".equals(tag)) {
          return new ShimmerTicketsFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_libero_club_tab_shimmer is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/layout_showcase_item_0".equals(tag)) {
          return new FakeShowcaseCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_showcase_item is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/libero_pay_list_item_0".equals(tag)) {
          // RalbeTroListItemBinding is from app.databinding2 and takes the view first.
          return new RalbeTroListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for libero_pay_list_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/libero_pay_summary_field_item_0".equals(tag)) {
          // LabelValueBindingImpl is from app.databinding2 despite its suffix, so the view comes
          // first.
          return new LabelValueBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for libero_pay_summary_field_item is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/libero_pay_summary_header_item_0".equals(tag)) {
          return new DividerTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for libero_pay_summary_header_item is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/mail_business_suggestions_list_field_0".equals(tag)) {
          return new DomainTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_business_suggestions_list_field is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/mail_business_suggestions_list_header_0".equals(tag)) {
          return new SingleTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_business_suggestions_list_header is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/payment_method_item_add_payment_0".equals(tag)) {
          return new AddPaymentMethodBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for payment_method_item_add_payment is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/payment_method_item_credit_card_0".equals(tag)) {
          return new CreditCardSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for payment_method_item_credit_card is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/payment_method_item_paypal_0".equals(tag)) {
          // The credit card and PayPal item layouts in cases 114 and 115 map to different classes,
          // each tied to its own tag.
          return new PaymentMethodBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for payment_method_item_paypal is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/section_club_cart_empty_0".equals(tag)) {
          return new EmptyCartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_cart_empty is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/section_club_cart_empty_shimmer_0".equals(tag)) {
          return new ShimmerFooterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_cart_empty_shimmer is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/section_club_cart_to_be_filled_0".equals(tag)) {
          // Component first, as for every it.telberio.mail.services.databinding class.
          return new SectionClubCartToBeFilledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_club_cart_to_be_filled is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/section_club_edit_address_data_0".equals(tag)) {
          return new SectionClubEditAddressDataBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_edit_address_data is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/section_club_footer_0".equals(tag)) {
          return new ClubFooterListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_footer is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/section_club_footer_shimmer_0".equals(tag)) {
          return new FooterLinksBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_footer_shimmer is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/section_club_insert_profile_data_0".equals(tag)) {
          // PersonalDataBindingImpl is from app.databinding2 and takes the view first.
          return new PersonalDataBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_insert_profile_data is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/section_club_my_order_details_0".equals(tag)) {
          return new OrderDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_my_order_details is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/section_club_my_order_error_0".equals(tag)) {
          return new EmptyOrderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_my_order_error is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/section_club_my_orders_details_shimmer_0".equals(tag)) {
          return new ClubMyOrdersDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_my_orders_details_shimmer is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/section_club_my_orders_empty_0".equals(tag)) {
          return new EmptyOrderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_my_orders_empty is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/section_club_my_orders_shimmer_0".equals(tag)) {
          return new ClubMyOrdersShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_my_orders_shimmer is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/section_club_my_orders_shimmer_card_0".equals(tag)) {
          return new OrdersShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_my_orders_shimmer_card is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/section_club_prods_list_container_0".equals(tag)) {
          // Index 129 in block 2: (129 - 1) / 50 = 2, hence its place in this helper.
          return new ClubProductsListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_prods_list_container is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/section_club_talrovo_detail_images_section_0".equals(tag)) {
          return new LiberoClubBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_talrovo_detail_images_section is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/section_club_talrovo_detail_images_section_shimmer_0".equals(tag)) {
          return new ShimmerImagesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_talrovo_detail_images_section_shimmer is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/section_club_talrovo_detail_price_section_0".equals(tag)) {
          return new ClubProductDetailPriceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_talrovo_detail_price_section is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/section_club_talrovo_detail_price_section_shimmer_0".equals(tag)) {
          return new PriceLinksShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_talrovo_detail_price_section_shimmer is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/section_club_talrovo_detail_text_section_0".equals(tag)) {
          return new ProductConfigurationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_talrovo_detail_text_section is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/section_club_talrovo_detail_text_section_shimmer_0".equals(tag)) {
          // ShimmerLinksBindingImpl is from app.databinding2 and takes the view first.
          return new ShimmerLinksBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_talrovo_detail_text_section_shimmer is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/section_club_showcase_title_subtitle_0".equals(tag)) {
          return new ShimmerTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_showcase_title_subtitle is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/section_club_thank_you_page_0".equals(tag)) {
          return new TitleSubtitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_thank_you_page is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/section_club_thank_you_page_shimmer_0".equals(tag)) {
          return new ShimmerBoxesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_club_thank_you_page_shimmer is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/section_compute_fiscal_code_0".equals(tag)) {
          return new FiscalCodeFormBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for section_compute_fiscal_code is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/section_fake_club_item_product_detail_list_0".equals(tag)) {
          return new ProductDetailCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_fake_club_item_product_detail_list is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/section_invoice_email_sdi_0".equals(tag)) {
          return new InvoiceReceiptBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_invoice_email_sdi is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/section_libero_fun_showcase_shimmer_card_0".equals(tag)) {
          return new ProposalShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_libero_fun_showcase_shimmer_card is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/section_libero_fun_showcase_shimmer_images_0".equals(tag)) {
          // Imported from it.telberio.mail.services.databinding, so the component comes first.
          return new SectionLiberoFunShowcaseShimmerImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_libero_fun_showcase_shimmer_images is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/section_libero_pay_list_item_shimmer_0".equals(tag)) {
          return new RalbeTroCardShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_libero_pay_list_item_shimmer is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/section_libero_pay_shimmer_tabs_0".equals(tag)) {
          return new LeftBoxShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_libero_pay_shimmer_tabs is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/section_pec_insert_common_data_0".equals(tag)) {
          return new PersonalDataFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_pec_insert_common_data is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/services_progress_dialog_0".equals(tag)) {
          return new ServicesProgressDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for services_progress_dialog is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/showcase_club_brand_item_0".equals(tag)) {
          // BrandCardBindingImpl is from app.databinding2 and takes the view first.
          return new BrandCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for showcase_club_brand_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/showcase_club_item_cart_summary_0".equals(tag)) {
          return new ProductCartItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for showcase_club_item_cart_summary is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/showcase_club_item_product_or_gift_card_0".equals(tag)) {
          // Last index handled by this helper: (150 - 1) / 50 = 2. Index 151 moves to block 3 in
          // getDataBinder.
          return new ProductSliderItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for showcase_club_item_product_or_gift_card is invalid. Received: " + tag);
      }
      // Reached by any index outside 101–150. getDataBinder never passes one, since it calls this
      // method only for block 2.
      default:
        return null;
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. As a nested class, it
   * loads and fills its map the first time sKeys is used, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * One key per layout in LAYOUT_IDS. Each key must equal, character for character, the literal
     * that the switch case for that layout compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix exactly as the cases test them. A key
      // without them would never match a tag passed to getLayoutId.
      sKeys.put("layout/activity_quota_mail_plus_0", R.layout.activity_quota_mail_plus);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/app_bar_club_0", R.layout.app_bar_club);
      sKeys.put("layout/app_bar_club_custom_view_0", R.layout.app_bar_club_custom_view);
      sKeys.put("layout/app_bar_custom_view_0", R.layout.app_bar_custom_view);
      sKeys.put("layout/app_bar_search_view_0", R.layout.app_bar_search_view);
      sKeys.put("layout/app_bar_shop_club_0", R.layout.app_bar_shop_club);
      sKeys.put("layout/autocomplete_simple_item_0", R.layout.autocomplete_simple_item);
      sKeys.put("layout/club_my_orders_articles_details_item_0", R.layout.club_my_orders_articles_details_item);
      sKeys.put("layout/club_my_orders_articles_details_item_shimmer_0", R.layout.club_my_orders_articles_details_item_shimmer);
      sKeys.put("layout/club_my_orders_list_item_0", R.layout.club_my_orders_list_item);
      sKeys.put("layout/fake_showcase_item_strings_0", R.layout.fake_showcase_item_strings);
      sKeys.put("layout/fragment_abstract_product_showcase_0", R.layout.fragment_abstract_product_showcase);
      sKeys.put("layout/fragment_add_item_to_cart_0", R.layout.fragment_add_item_to_cart);
      sKeys.put("layout/fragment_capture_barcode_0", R.layout.fragment_capture_barcode);
      sKeys.put("layout/fragment_cart_summary_0", R.layout.fragment_cart_summary);
      sKeys.put("layout/fragment_company_invoice_0", R.layout.fragment_company_invoice);
      sKeys.put("layout/fragment_create_pec_account_0", R.layout.fragment_create_pec_account);
      // fragment_entry_point maps back to its layout id like every other entry. This table deals
      // only in layout ids, never in binding classes.
      sKeys.put("layout/fragment_entry_point_0", R.layout.fragment_entry_point);
      sKeys.put("layout/fragment_generic_thank_you_page_ko_0", R.layout.fragment_generic_thank_you_page_ko);
      sKeys.put("layout/fragment_gioco_web_view_0", R.layout.fragment_gioco_web_view);
      sKeys.put("layout/fragment_insert_city_prov_fragment_0", R.layout.fragment_insert_city_prov_fragment);
      sKeys.put("layout/fragment_insert_promo_code_0", R.layout.fragment_insert_promo_code);
      sKeys.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
      sKeys.put("layout/fragment_iol_web_view_0", R.layout.fragment_iol_web_view);
      sKeys.put("layout/fragment_libero_club_anon_showcase_0", R.layout.fragment_libero_club_anon_showcase);
      sKeys.put("layout/fragment_libero_club_cart_summary_0", R.layout.fragment_libero_club_cart_summary);
      sKeys.put("layout/fragment_libero_club_edit_address_0", R.layout.fragment_libero_club_edit_address);
      sKeys.put("layout/fragment_libero_club_my_order_details_0", R.layout.fragment_libero_club_my_order_details);
      sKeys.put("layout/fragment_libero_club_my_orders_0", R.layout.fragment_libero_club_my_orders);
      sKeys.put("layout/fragment_libero_club_talrovo_detail_0", R.layout.fragment_libero_club_talrovo_detail);
      sKeys.put("layout/fragment_libero_club_talrovo_list_filter_0", R.layout.fragment_libero_club_talrovo_list_filter);
      sKeys.put("layout/fragment_libero_club_products_list_0", R.layout.fragment_libero_club_products_list);
      sKeys.put("layout/fragment_libero_club_cytalor_summary_fields_0", R.layout.fragment_libero_club_cytalor_summary_fields);
      sKeys.put("layout/fragment_libero_club_registration_summary_fields_0", R.layout.fragment_libero_club_registration_summary_fields);
      sKeys.put("layout/fragment_libero_club_shipping_addresses_0", R.layout.fragment_libero_club_shipping_addresses);
      sKeys.put("layout/fragment_libero_club_showcase_0", R.layout.fragment_libero_club_showcase);
      sKeys.put("layout/fragment_libero_club_thank_you_page_0", R.layout.fragment_libero_club_thank_you_page);
      sKeys.put("layout/fragment_libero_club_web_view_0", R.layout.fragment_libero_club_web_view);
      sKeys.put("layout/fragment_libero_pay_bollo_auto_compile_0", R.layout.fragment_libero_pay_bollo_auto_compile);
      sKeys.put("layout/fragment_libero_pay_bulletin_compile_0", R.layout.fragment_libero_pay_bulletin_compile);
      sKeys.put("layout/fragment_libero_pay_error_page_0", R.layout.fragment_libero_pay_error_page);
      sKeys.put("layout/fragment_libero_pay_freccia_compile_0", R.layout.fragment_libero_pay_freccia_compile);
      sKeys.put("layout/fragment_libero_pay_mav_rav_compile_0", R.layout.fragment_libero_pay_mav_rav_compile);
      sKeys.put("layout/fragment_libero_pay_pagopa_compile_0", R.layout.fragment_libero_pay_pagopa_compile);
      sKeys.put("layout/fragment_libero_pay_payment_confirmation_0", R.layout.fragment_libero_pay_payment_confirmation);
      sKeys.put("layout/fragment_libero_pay_profile_0", R.layout.fragment_libero_pay_profile);
      sKeys.put("layout/fragment_libero_pay_showcase_0", R.layout.fragment_libero_pay_showcase);
      sKeys.put("layout/fragment_libero_pay_summary_0", R.layout.fragment_libero_pay_summary);
      sKeys.put("layout/fragment_libero_pay_thank_you_page_0", R.layout.fragment_libero_pay_thank_you_page);
      sKeys.put("layout/fragment_mail_business_insert_custom_domain_0", R.layout.fragment_mail_business_insert_custom_domain);
      sKeys.put("layout/fragment_mail_business_insert_new_domain_0", R.layout.fragment_mail_business_insert_new_domain);
      sKeys.put("layout/fragment_payment_method_list_0", R.layout.fragment_payment_method_list);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_paypal_iframe_0", R.layout.fragment_paypal_iframe);
      sKeys.put("layout/fragment_paytipper_iframe_0", R.layout.fragment_paytipper_iframe);
      sKeys.put("layout/fragment_pec_insert_company_data_0", R.layout.fragment_pec_insert_company_data);
      sKeys.put("layout/fragment_pec_insert_freelancer_data_0", R.layout.fragment_pec_insert_freelancer_data);
      sKeys.put("layout/fragment_pec_insert_private_user_data_0", R.layout.fragment_pec_insert_private_user_data);
      sKeys.put("layout/fragment_pec_insert_user_data_0", R.layout.fragment_pec_insert_user_data);
      sKeys.put("layout/fragment_private_user_invoice_0", R.layout.fragment_private_user_invoice);
      sKeys.put("layout/fragment_quota_mail_plus_showcase_0", R.layout.fragment_quota_mail_plus_showcase);
      sKeys.put("layout/fragment_recover_validated_pec_account_0", R.layout.fragment_recover_validated_pec_account);
      sKeys.put("layout/fragment_shop_club_account_not_registered_0", R.layout.fragment_shop_club_account_not_registered);
      sKeys.put("layout/fragment_shop_club_account_registered_0", R.layout.fragment_shop_club_account_registered);
      sKeys.put("layout/fragment_shop_club_entry_point_0", R.layout.fragment_shop_club_entry_point);
      sKeys.put("layout/fragment_shop_club_entry_point_shimmer_0", R.layout.fragment_shop_club_entry_point_shimmer);
      sKeys.put("layout/fragment_shop_club_tab_corsi_0", R.layout.fragment_shop_club_tab_corsi);
      sKeys.put("layout/fragment_shop_club_tab_gift_card_0", R.layout.fragment_shop_club_tab_gift_card);
      sKeys.put("layout/fragment_shop_club_tab_novita_0", R.layout.fragment_shop_club_tab_novita);
      sKeys.put("layout/fragment_shop_club_tab_prodotti_0", R.layout.fragment_shop_club_tab_prodotti);
      sKeys.put("layout/fragment_shop_club_tab_svago_0", R.layout.fragment_shop_club_tab_svago);
      sKeys.put("layout/fragment_shop_club_tab_tutti_0", R.layout.fragment_shop_club_tab_tutti);
      sKeys.put("layout/fragment_showcase_0", R.layout.fragment_showcase);
      sKeys.put("layout/fragment_temp_entry_point_0", R.layout.fragment_temp_entry_point);
      sKeys.put("layout/fragment_mirilio_iframe_0", R.layout.fragment_mirilio_iframe);
      // Entries keep the same order as the index table, which makes it easy to check each layout
      // against its case, but the map itself does not depend on order.
      sKeys.put("layout/layout_abstract_showcase_default_footer_item_0", R.layout.layout_abstract_showcase_default_footer_item);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_item_bottom_0", R.layout.layout_abstract_showcase_default_proposal_item_bottom);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_item_double_0", R.layout.layout_abstract_showcase_default_proposal_item_double);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_item_section_title_0", R.layout.layout_abstract_showcase_default_proposal_item_section_title);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_item_shimmer_0", R.layout.layout_abstract_showcase_default_proposal_item_shimmer);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_item_single_0", R.layout.layout_abstract_showcase_default_proposal_item_single);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_item_top_0", R.layout.layout_abstract_showcase_default_proposal_item_top);
      sKeys.put("layout/layout_abstract_showcase_default_proposal_sub_info_item_0", R.layout.layout_abstract_showcase_default_proposal_sub_info_item);
      sKeys.put("layout/layout_abstract_showcase_mail_plus_proposal_item_content_0", R.layout.layout_abstract_showcase_mail_plus_proposal_item_content);
      sKeys.put("layout/layout_abstract_showcase_mail_plus_proposal_item_double_0", R.layout.layout_abstract_showcase_mail_plus_proposal_item_double);
      sKeys.put("layout/layout_abstract_showcase_mail_plus_proposal_item_single_0", R.layout.layout_abstract_showcase_mail_plus_proposal_item_single);
      sKeys.put("layout/layout_club_error_dialog_0", R.layout.layout_club_error_dialog);
      sKeys.put("layout/layout_dialog_libero_club_popup_0", R.layout.layout_dialog_libero_club_popup);
      sKeys.put("layout/layout_dialog_libero_club_popup_delete_article_0", R.layout.layout_dialog_libero_club_popup_delete_article);
      sKeys.put("layout/layout_dialog_mail_business_confirm_popup_0", R.layout.layout_dialog_mail_business_confirm_popup);
      sKeys.put("layout/layout_libero_club_addresses_list_item_0", R.layout.layout_libero_club_addresses_list_item);
      sKeys.put("layout/layout_libero_club_gif_cards_type_item_0", R.layout.layout_libero_club_gif_cards_type_item);
      sKeys.put("layout/layout_libero_club_gift_card_slider_card_0", R.layout.layout_libero_club_gift_card_slider_card);
      sKeys.put("layout/layout_libero_club_item_slider_card_0", R.layout.layout_libero_club_item_slider_card);
      sKeys.put("layout/layout_libero_club_menu_0", R.layout.layout_libero_club_menu);
      sKeys.put("layout/layout_libero_club_menu_divider_0", R.layout.layout_libero_club_menu_divider);
      sKeys.put("layout/layout_libero_club_menu_item_0", R.layout.layout_libero_club_menu_item);
      sKeys.put("layout/layout_libero_club_preview_list_item_0", R.layout.layout_libero_club_preview_list_item);
      sKeys.put("layout/layout_libero_club_products_list_footer_0", R.layout.layout_libero_club_products_list_footer);
      sKeys.put("layout/layout_libero_club_products_list_header_0", R.layout.layout_libero_club_products_list_header);
      sKeys.put("layout/layout_libero_club_products_list_popup_selection_0", R.layout.layout_libero_club_products_list_popup_selection);
      sKeys.put("layout/layout_libero_club_products_list_popup_selection_item_0", R.layout.layout_libero_club_products_list_popup_selection_item);
      sKeys.put("layout/layout_libero_club_search_category_item_0", R.layout.layout_libero_club_search_category_item);
      sKeys.put("layout/layout_libero_club_tab_card_0", R.layout.layout_libero_club_tab_card);
      sKeys.put("layout/layout_libero_club_tab_shimmer_0", R.layout.layout_libero_club_tab_shimmer);
      sKeys.put("layout/layout_showcase_item_0", R.layout.layout_showcase_item);
      sKeys.put("layout/libero_pay_list_item_0", R.layout.libero_pay_list_item);
      sKeys.put("layout/libero_pay_summary_field_item_0", R.layout.libero_pay_summary_field_item);
      sKeys.put("layout/libero_pay_summary_header_item_0", R.layout.libero_pay_summary_header_item);
      sKeys.put("layout/mail_business_suggestions_list_field_0", R.layout.mail_business_suggestions_list_field);
      sKeys.put("layout/mail_business_suggestions_list_header_0", R.layout.mail_business_suggestions_list_header);
      sKeys.put("layout/payment_method_item_add_payment_0", R.layout.payment_method_item_add_payment);
      sKeys.put("layout/payment_method_item_credit_card_0", R.layout.payment_method_item_credit_card);
      sKeys.put("layout/payment_method_item_paypal_0", R.layout.payment_method_item_paypal);
      sKeys.put("layout/section_club_cart_empty_0", R.layout.section_club_cart_empty);
      sKeys.put("layout/section_club_cart_empty_shimmer_0", R.layout.section_club_cart_empty_shimmer);
      sKeys.put("layout/section_club_cart_to_be_filled_0", R.layout.section_club_cart_to_be_filled);
      sKeys.put("layout/section_club_edit_address_data_0", R.layout.section_club_edit_address_data);
      sKeys.put("layout/section_club_footer_0", R.layout.section_club_footer);
      sKeys.put("layout/section_club_footer_shimmer_0", R.layout.section_club_footer_shimmer);
      sKeys.put("layout/section_club_insert_profile_data_0", R.layout.section_club_insert_profile_data);
      sKeys.put("layout/section_club_my_order_details_0", R.layout.section_club_my_order_details);
      sKeys.put("layout/section_club_my_order_error_0", R.layout.section_club_my_order_error);
      sKeys.put("layout/section_club_my_orders_details_shimmer_0", R.layout.section_club_my_orders_details_shimmer);
      sKeys.put("layout/section_club_my_orders_empty_0", R.layout.section_club_my_orders_empty);
      sKeys.put("layout/section_club_my_orders_shimmer_0", R.layout.section_club_my_orders_shimmer);
      sKeys.put("layout/section_club_my_orders_shimmer_card_0", R.layout.section_club_my_orders_shimmer_card);
      sKeys.put("layout/section_club_prods_list_container_0", R.layout.section_club_prods_list_container);
      sKeys.put("layout/section_club_talrovo_detail_images_section_0", R.layout.section_club_talrovo_detail_images_section);
      sKeys.put("layout/section_club_talrovo_detail_images_section_shimmer_0", R.layout.section_club_talrovo_detail_images_section_shimmer);
      sKeys.put("layout/section_club_talrovo_detail_price_section_0", R.layout.section_club_talrovo_detail_price_section);
      sKeys.put("layout/section_club_talrovo_detail_price_section_shimmer_0", R.layout.section_club_talrovo_detail_price_section_shimmer);
      sKeys.put("layout/section_club_talrovo_detail_text_section_0", R.layout.section_club_talrovo_detail_text_section);
      sKeys.put("layout/section_club_talrovo_detail_text_section_shimmer_0", R.layout.section_club_talrovo_detail_text_section_shimmer);
      sKeys.put("layout/section_club_showcase_title_subtitle_0", R.layout.section_club_showcase_title_subtitle);
      sKeys.put("layout/section_club_thank_you_page_0", R.layout.section_club_thank_you_page);
      sKeys.put("layout/section_club_thank_you_page_shimmer_0", R.layout.section_club_thank_you_page_shimmer);
      sKeys.put("layout/section_compute_fiscal_code_0", R.layout.section_compute_fiscal_code);
      sKeys.put("layout/section_fake_club_item_product_detail_list_0", R.layout.section_fake_club_item_product_detail_list);
      sKeys.put("layout/section_invoice_email_sdi_0", R.layout.section_invoice_email_sdi);
      sKeys.put("layout/section_libero_fun_showcase_shimmer_card_0", R.layout.section_libero_fun_showcase_shimmer_card);
      sKeys.put("layout/section_libero_fun_showcase_shimmer_images_0", R.layout.section_libero_fun_showcase_shimmer_images);
      sKeys.put("layout/section_libero_pay_list_item_shimmer_0", R.layout.section_libero_pay_list_item_shimmer);
      sKeys.put("layout/section_libero_pay_shimmer_tabs_0", R.layout.section_libero_pay_shimmer_tabs);
      sKeys.put("layout/section_pec_insert_common_data_0", R.layout.section_pec_insert_common_data);
      sKeys.put("layout/services_progress_dialog_0", R.layout.services_progress_dialog);
      sKeys.put("layout/showcase_club_brand_item_0", R.layout.showcase_club_brand_item);
      sKeys.put("layout/showcase_club_item_cart_summary_0", R.layout.showcase_club_item_cart_summary);
      sKeys.put("layout/showcase_club_item_product_or_gift_card_0", R.layout.showcase_club_item_product_or_gift_card);
      sKeys.put("layout/showcase_club_item_product_slider_0", R.layout.showcase_club_item_product_slider);
      // Last entry: 152 keys in total, matching the LAYOUT_IDS entries and this map's capacity.
      sKeys.put("layout/showcase_club_item_tickets_courses_0", R.layout.showcase_club_item_tickets_courses);
    }
  }

  /**
   * Table from BR variable id to name, read only by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
