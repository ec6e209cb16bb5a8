/*
 * Supplies the bodies of three lazy-list items, picked by kind: filter options, PCM master clock
 * dividers and DSD master clock dividers. Each body first asks the composer whether it may skip.
 * Otherwise it copies its source list into pairs of (index, code), wraps them in the matching set
 * type and hands them to a screen together with the shared onClick.
 */
package app.ui.screen;

import app.context.PageLayout;

import app.settings.MeasureResult;

import audio.dac.control.DsdMasterClockDividers;
import audio.dac.control.FilterOption;
import audio.dac.control.FilterSet;
import audio.dac.control.MasterClockDivider;
import audio.dac.control.PcmMasterClockDividers;

import lazy.LazyItemScope;

import functions.Function2;
import functions.ItemSlot;

import templates.CommandTemplates;

import core.Pair;
import core.Unit;

import stdlib.CollectionUtils;

import links.LinkScreens;

import filters.FilterScreens;

import checks.Preconditions;

import java.util.ArrayList;

public final class ItemListLambda implements ItemSlot {

    /**
     * 0 selects filters, 1 selects PCM dividers, and any other value selects DSD dividers.
     */
    public final int kind;
    public final CommandTemplates source;
    /**
     * Passed unchanged to whichever screen the kind draws.
     */
    public final Function2 onClick;


    @Override
    public final Object invoke(Object p0, Object p1, Object changed) {
        switch (kind) {
            case 0: {
                int changedBits = (Integer) changed;
                Preconditions.checkParameter((LazyItemScope) p0, "$this$item");
                // Tests bits 0 and 4 of the changed mask. A value of 16 lets the composer skip,
                // and any other combination forces a run.
                boolean needsPass = (changedBits & 17) != 16;
                boolean shouldExecute = ((MeasureResult) p1).shouldExecute(changedBits & 1, needsPass);
                if (shouldExecute) {
                    Iterable filters = source.filters;
                    // The list is presized using collectionSize, which is passed 10 as its second
                    // argument.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(filters, 10));
                    for (FilterOption filterOption : (Iterable<FilterOption>) filters) {
                        // Pairs keep the source order and put index before code. An empty source
                        // gives an empty FilterSet.
                        arrayList.add(new Pair(filterOption.index, filterOption.code));
                    }
                    FilterScreens.filterList(
                            null, null, new FilterSet(arrayList), onClick, (MeasureResult) p1, 0);
                } else {
                    ((MeasureResult) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changedBits = (Integer) changed;
                Preconditions.checkParameter((LazyItemScope) p0, "$this$item");
                boolean needsPass = (changedBits & 17) != 16;
                boolean shouldExecute2 = ((MeasureResult) p1)
                        .shouldExecute(changedBits & 1, needsPass);
                if (shouldExecute2) {
                    Iterable pcmDividers = source.pcmDividers;
                    ArrayList arrayList = new ArrayList(
                            CollectionUtils.collectionSize(pcmDividers, 10));
                    for (MasterClockDivider masterClockDivider : (Iterable<MasterClockDivider>) pcmDividers) {
                        // Builds the same (index, code) pairs from the PCM dividers as kind 0 does
                        // from the filters.
                        arrayList.add(new Pair(masterClockDivider.index, masterClockDivider.code));
                    }
                    PageLayout.layout(
                            null,
                            null,
                            new PcmMasterClockDividers(arrayList),
                            onClick,
                            (MeasureResult) p1,
                            0);
                } else {
                    ((MeasureResult) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changedBits = (Integer) changed;
                Preconditions.checkParameter((LazyItemScope) p0, "$this$item");
                boolean needsPass = (changedBits & 17) != 16;
                boolean shouldExecute3 = ((MeasureResult) p1)
                        .shouldExecute(changedBits & 1, needsPass);
                if (shouldExecute3) {
                    Iterable dsdDividers = source.dsdDividers;
                    ArrayList arrayList = new ArrayList(
                            CollectionUtils.collectionSize(dsdDividers, 10));
                    for (MasterClockDivider masterClockDivider : (Iterable<MasterClockDivider>) dsdDividers) {
                        // The DSD dividers use the same pair order and go to the DSD screen.
                        arrayList.add(new Pair(masterClockDivider.index, masterClockDivider.code));
                    }
                    LinkScreens.dividers(
                            null,
                            null,
                            new DsdMasterClockDividers(arrayList),
                            onClick,
                            (MeasureResult) p1,
                            0);
                } else {
                    ((MeasureResult) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind must be 0, 1 or another value, as listed for the kind field. source needs the filter or
     * divider list that kind reads.
     */
    public ItemListLambda(CommandTemplates source, Function2 onClick, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.onClick = onClick;
    }
}
