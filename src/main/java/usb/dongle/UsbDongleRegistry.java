package usb.dongle;

import android.hardware.usb.UsbDevice;

import java.util.Iterator;
import java.util.List;

import basicdongle.BasicDongle;

import basicoptions.DecimalOption;
import basicoptions.IndexOption;
import basicoptions.ModeOption;
import basicoptions.OptionDefaults;
import basicoptions.Preset;
import basicoptions.RateOption;

import compactdongle.CompactDongle;
import compactdongle.MiniDongle;
import compactdongle.SlimDongle;

import equalizers.Equalizers;

import fulldongle.FullDongle;

import infos.InfoBlocks;

import options.Balance;
import options.Balances;
import options.BoostToggle;
import options.Channel;
import options.Equalizer;
import options.Filter;
import options.Filters;
import options.Gain;
import options.InfoBlock;
import options.ItemProvider;
import options.Latency;
import options.MuteToggle;
import options.Output;
import audio.format.SampleRate;
import options.Source;
import options.UsbDeviceState;
import options.Version;

import sources.SourceFactory;

import standarddongle.StandardDongle;

import tuning.Band;
import tuning.Tuning;

import w9.w_2;

public abstract class UsbDongleRegistry {
    public static final List dongles;

    static {
        DecimalOption decimalOption = new DecimalOption("0.00");
        ModeOption modeOption = ModeOption.DEFAULT;
        int defaultValue = OptionDefaults.VALUE;
        RateOption rateOption = new RateOption("48kHz");
        Equalizer basicEqualizer = Equalizers.create();
        IndexOption indexOption = new IndexOption(0);
        Preset preset = Preset.DEFAULT;
        BasicDongle basicDongle = new BasicDongle(preset, decimalOption, modeOption, rateOption, basicEqualizer, indexOption);
        Source source = SourceFactory.create();
        Filter filter = Filters.create();
        BoostToggle boostToggle = new BoostToggle(false, (byte) 0);
        InfoBlock infoBlock = InfoBlocks.create();
        Version version = new Version("01.00");
        MuteToggle muteToggle = new MuteToggle(false, (byte) 0);
        Object itemProvider = ItemProvider.INSTANCE;
        SampleRate sampleRate = new SampleRate("44.1kHz");
        Equalizer fullEqualizer = Equalizers.create();
        Balance balance = Balances.create();
        Latency latency = Latency.DEFAULT;
        Output output = Output.DEFAULT;
        Channel fullChannel = Channel.DEFAULT;
        Gain fullGain = Gain.DEFAULT;
        UsbDeviceState deviceState = UsbDeviceState.DEFAULT;
        FullDongle fullDongle = new FullDongle(source, output, filter, boostToggle, infoBlock, fullChannel, version, fullGain, muteToggle, deviceState, sampleRate, fullEqualizer, balance, latency);
        Tuning compactTuning = w_2.z();
        Channel channel = Channel.DEFAULT;
        Gain gain = Gain.DEFAULT;
        Band band = Band.DEFAULT;
        CompactDongle compactDongle = new CompactDongle(channel, gain, band, compactTuning);
        Tuning slimTuning = w_2.z();
        SlimDongle slimDongle = new SlimDongle(channel, gain, band, slimTuning);
        Tuning miniTuning = w_2.z();
        MiniDongle miniDongle = new MiniDongle(channel, gain, band, miniTuning);
        Tuning standardTuning = w_2.z();
        dongles = w9.j_2.Q(new UsbDongle[]{basicDongle, fullDongle, compactDongle, slimDongle, miniDongle, new StandardDongle(channel, gain, band, standardTuning)});
    }

    // Returns the first known dongle whose vendor and product ids match the device, or null.
    public static final UsbDongle findDongle(UsbDevice usbDevice) {
        Object obj;
        Iterator it = dongles.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            UsbDongle usbDongle = (UsbDongle) obj;
            if (usbDevice != null && usbDevice.getVendorId() == usbDongle.vendorId && usbDevice.getProductId() == usbDongle.getProductId()) {
                break;
            }
        }
        return (UsbDongle) obj;
    }
}
